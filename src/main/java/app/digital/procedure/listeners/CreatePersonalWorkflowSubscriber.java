/*
 * Handles the response to creating a personal workflow from EditProcedureWorkflowActivity. The
 * decrypted payload is parsed with Gson. A success status shows the success toast, returns
 * RESULT_OK and closes the activity. Any other status, or a request error, shows the failure toast
 * and leaves the activity open.
 */
package app.digital.procedure.listeners;

import android.app.Activity;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_procedure.EditProcedureWorkflowActivity;
import com.dravivo.sureportal.models.digital_procedure.CreatePersonalWorkFlowResponse;

public class CreatePersonalWorkflowSubscriber implements Observer {
    public final EditProcedureWorkflowActivity activity;

    public CreatePersonalWorkflowSubscriber(EditProcedureWorkflowActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String payload = (String) o;
        Gson gson = new Gson();
        // Lấy về dữ liệu từ string response
        CreatePersonalWorkFlowResponse result = gson.fromJson(
                CommonUtils.decryptPayload(payload), CreatePersonalWorkFlowResponse.class
        );
        if (result.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.toast_create_personal_workflow_success));
            // The result is set before finish so that the calling screen receives RESULT_OK; no
            // result Intent is attached.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.toast_create_personal_workflow_fail));
        }
    }

    @Override
    public void onError(Throwable e) {
        // A request error shows the same failure toast as a non-success status. Nothing here hides
        // a progress dialog.
        CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.toast_create_personal_workflow_fail));
    }

    @Override
    public void onComplete() {
    }
}
