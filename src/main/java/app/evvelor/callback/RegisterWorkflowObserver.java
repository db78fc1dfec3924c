/*
 * Decrypts the reply to resend-document and parses it as a MessageApiResponse. It hides the
 * progress dialog first, then compares the status with the success code. Unlike the detail-screen
 * observers, it shows the server's message on a failure status and does not check whether the
 * activity is destroyed.
 */
package app.evvelor.callback;

import android.app.Activity;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;
import com.dravivo.sureportal.models.MessageApiResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reply of resend-document, sent when an edited document (state 2) is sent again. Success closes
 * the screen with RESULT_OK so the caller reloads; a failure keeps the form and shows the server's
 * message.
 */
public class RegisterWorkflowObserver implements Observer<String> {
    public final RegisterBusinessWorkflowActivity activity;

    public RegisterWorkflowObserver(RegisterBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String encryptedBody) {
        // Hidden before decrypting and parsing, so the dialog is already closed even if that step
        // throws.
        activity.hideProgressDialog();
        Gson gson = new Gson();
        MessageApiResponse response = gson.fromJson(CommonUtils.decryptPayload(encryptedBody), MessageApiResponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_registerbs_guithanhcong));
            // setResult comes before finish so that the result is delivered with the finishing
            // activity.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // On failure the server's text is shown instead of a local string, and the screen
            // stays open.
            CommonUtils.showToastIfNotEmpty(activity.context, response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A stream error shows the generic local warning instead of any server text.
        activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
