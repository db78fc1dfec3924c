/*
 * Handles the reply to a procedure edit request on the edit screen. The encrypted body is
 * decrypted and parsed as a MessageApiResponse, and a success status closes the screen with
 * RESULT_OK.
 */
package app.evvelor.callback;

import android.app.Activity;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;
import com.dravivo.sureportal.models.MessageApiResponse;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EditProcedureSubscriber implements Observer<String> {

    public final EditProcedureBusinessWorkflowActivity activity;

    public EditProcedureSubscriber(EditProcedureBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String t) {
        // The progress dialog is closed first, so it goes away whatever the status.
        activity.hideProgressDialog();
        MessageApiResponse messageApiResponse = new Gson().fromJson(CommonUtils.decryptPayload(t), MessageApiResponse.class);
        // On any other status the screen stays open and no message is shown.
        if (messageApiResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error only closes the progress dialog, and the screen stays open.
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
