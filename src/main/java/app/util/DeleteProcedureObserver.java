/*
 * Handles the reply of a delete-procedure request made from ProcedureDetailActivity. onNext reads
 * the reply and then either closes the screen or shows the server's message, while onError and
 * onComplete hide the activity's progress dialog.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.dravivo.sureportal.models.digital_procedure.ProcedureActionResponseModel;

import app.api.codes.ResultCodes;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for a procedure deleted from its detail screen. Success closes the screen with
 * RESULT_OK and the procedure ID, so the list behind it reloads.
 */
public class DeleteProcedureObserver implements Observer {

    public final ProcedureDetailActivity activity;

    public DeleteProcedureObserver(ProcedureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String enStringResult = (String) o;
        // The reply arrives as an encrypted string; it goes through CommonUtils.decryptPayload and
        // is then parsed by Gson into a status and a message.
        ProcedureActionResponseModel actionResponse =
                new Gson().fromJson(CommonUtils.decryptPayload(enStringResult), ProcedureActionResponseModel.class);
        if (actionResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            Intent intent = new Intent();
            intent.putExtra("PROCEDURE_ID", activity.procedureId);
            // setResult comes before finish so that the caller receives the ID; the toast then
            // uses the finishing activity as its context.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            CommonUtils.showToastIfNotEmpty(activity, activity.getString(R.string.text_delete_successful));
        } else {
            // Any other status shows the server's message and leaves the screen open.
            CommonUtils.showToastIfNotEmpty(activity, actionResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is hidden here and in onComplete, never in onNext, so the end of the stream
        // decides when it goes away.
        activity.hideProgressDialog();
        Log.e("DeleteProcedureObserver", "Delete procedure request failed", e);
        CommonUtils.showToastIfNotEmpty(activity, e.getLocalizedMessage());
    }

    @Override
    public void onComplete() {
        activity.hideProgressDialog();
    }
}
