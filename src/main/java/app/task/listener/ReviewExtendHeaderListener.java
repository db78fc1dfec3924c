/*
 * Header callbacks for reviewing a task's extension request: back closes the screen, and tapping
 * an action item sends the decision. The item's title is parsed as the numeric action code, and
 * the request is filled from the activity's task id and name, the content box and the chosen
 * extension date. A progress dialog is shown until ConfirmExtendObserver, which also receives the
 * action code, handles the reply.
 */
package app.task.listener;

import android.widget.EditText;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ReviewExtendActionActivity;
import com.dravivo.sureportal.models.task.ConfirmExtendTaskRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeSingleChooseTask;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import java.util.Objects;

import app.header.task.HeaderTaskItem;
import app.util.CommonUtils;
import app.authorize.handler.RetrofitFactory;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

public final class ReviewExtendHeaderListener implements SpHeaderTask.SpHeaderListener {
    public final ReviewExtendActionActivity activity;

    public ReviewExtendHeaderListener(final ReviewExtendActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onItemClick(final HeaderTaskItem item) {
        // The title must be a non-null decimal integer; null throws NullPointerException and other
        // text NumberFormatException, both before any request or dialog.
        final var action = Integer.parseInt(Objects.requireNonNull(item.title));
        var rqt = new ConfirmExtendTaskRequest();
        rqt.setId(activity.taskId);
        rqt.setName(activity.taskName);
        rqt.setContent(((EditText) activity.findViewCached(R.id.edt_content)).getText().toString());
        // action 9 approves the extension, any other action returns it
        rqt.setIsRevoke(action != 9);
        // Only the start date of the single-date picker is used, written as two-digit day,
        // two-digit month and four-digit year separated by slashes.
        final String extendDate = CommonUtils.formatDate(
                ((SPDateTimeSingleChooseTask) activity.findViewCached(R.id.sp_time_extend)).getDateFrom(),
                "dd/MM/yyyy");
        rqt.setExtendDateText(extendDate);
        activity.showProgressDialog();
        final SurePortalApi surePortalApi = RetrofitFactory.buildTaskRetrofit(activity.context)
                .create(SurePortalApi.class);
        final Observable<String> observable =
                surePortalApi.confirmExtendTask(rqt)
                        .subscribeOn(Schedulers.io())
                        .observeOn(mainThread());
        // The action code goes to the observer so the success toast matches the decision just
        // sent.
        observable.subscribe(new ConfirmExtendObserver(activity, action));
    }
}
