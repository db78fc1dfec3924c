/*
 * Posts the text typed in the comment box as a new chat message for the current project, then
 * clears the box. The request is sent on an IO thread through the feature Retrofit client, and the
 * reply is delivered on the main thread to ProjectChatObserver.
 */
package app.task.listener;

import android.view.View;
import android.widget.EditText;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.DetailProjectActivity;
import com.dravivo.sureportal.models.chat.AddChatRequest;
import com.dravivo.sureportal.models.chat.GetListChatResponse;
import com.dravivo.sureportal.network.SurePortalApi;

import app.authorize.handler.RetrofitFactory;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

public final class AddChatClickListener implements View.OnClickListener {
    public final DetailProjectActivity activity;

    public AddChatClickListener(final DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        var rqt = new AddChatRequest();
        rqt.setModule("Task");
        // The text is copied into the request before the box is cleared two lines below, so
        // clearing does not lose it; empty text is sent as is.
        rqt.setName(((EditText) activity._$_findCachedViewById(R.id.edt_comment)).getText().toString());
        // The project's uuid serves as the chat room id.
        rqt.setRoomId(activity.uuid);
        ((EditText) activity._$_findCachedViewById(R.id.edt_comment)).setText("");
        // A new Retrofit client and API proxy are built on every click.
        final SurePortalApi surePortalApi = RetrofitFactory.buildFeatureRetrofit(activity.context)
                .create(SurePortalApi.class);
        final Observable<GetListChatResponse> observable =
                surePortalApi.addChat(rqt)
                        .subscribeOn(Schedulers.io())
                        .observeOn(mainThread());
        observable.subscribe(new ProjectChatObserver(activity));
    }
}
