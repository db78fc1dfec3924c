/*
 * Receives the encrypted reply of the signature approve action and closes the progress dialog
 * before reading it. On a success status, it shows the text_workflow_approvebs_kytatthanhcong
 * toast, sets RESULT_OK and finishes the activity. Any other status keeps the screen open and
 * shows the server's message.
 */
package app.evvelor.callback;

import android.app.Activity;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.ApproveSignBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.ApproveWithThirdPartySignatureActionResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ApproveSignatureObserver implements Observer<Object> {
    public final ApproveSignBusinessWorkflowActivity activity;

    public ApproveSignatureObserver(ApproveSignBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String encryptedResult = (String)o;
        // Dismissed before parsing so the dialog does not stay up whichever branch runs.
        activity.hideProgressDialog();
        Gson gson = new Gson();
        ApproveWithThirdPartySignatureActionResponse response = gson.fromJson(CommonUtils.decryptPayload(encryptedResult), ApproveWithThirdPartySignatureActionResponse.class);
        if(response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_approvebs_kytatthanhcong));
            // Setting RESULT_OK before finish lets the launching screen react to the completed
            // signature.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context, response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors only close the dialog and show the generic warning; the activity stays
        // open.
        activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
