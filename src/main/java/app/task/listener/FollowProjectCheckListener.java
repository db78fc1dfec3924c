/*
 * Sends a follow or unfollow request for the open project whenever the follow switch changes. It
 * uses the task Retrofit client on an IO thread and hands the reply, on the main thread, to
 * FollowProjectObserver.
 */
package app.task.listener;

import android.widget.CompoundButton;

import com.dravivo.sureportal.app.task.DetailProjectActivity;
import com.dravivo.sureportal.models.task.FollowProjectRequest;
import com.dravivo.sureportal.network.SurePortalApi;

import java.util.Objects;

import app.authorize.handler.RetrofitFactory;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

public final class FollowProjectCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DetailProjectActivity activity;

    public FollowProjectCheckListener(final DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // The new checked state is sent as is; a missing project id or title throws
        // NullPointerException here, before any request is made. The listener also fires for
        // changes made in code through setChecked, so each such change sends a request too.
        var rqt = new FollowProjectRequest(Objects.requireNonNull(activity.project.getId()), isChecked,
                Objects.requireNonNull(activity.project.getTitle()));
        final SurePortalApi surePortalApi = RetrofitFactory.buildTaskRetrofit(activity.context)
                .create(SurePortalApi.class);
        final Observable<String> observable =
                surePortalApi.followProject(rqt)
                        .subscribeOn(Schedulers.io())
                        .observeOn(mainThread());
        observable.subscribe(new FollowProjectObserver(activity));
    }
}
