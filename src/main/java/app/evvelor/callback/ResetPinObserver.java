/*
 * Handles a PIN-reset reply on the approve-sign screen, which decides between continuing the
 * signing flow and asking for an OTP. The emitted value is already a ResetPINResponse, so nothing
 * is decrypted here. With status 200, a true data flag continues signing through the activity's
 * static continueSignProcess. A false flag clears the stored OTP_SAVED entry and opens an OTP
 * dialog wired to OtpInputListener. Any other status shows the generic warning toast.
 */
package app.evvelor.callback;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.ApproveSignBusinessWorkflowActivity;
import com.dravivo.sureportal.models.smart_otp.ResetPINResponse;

import app.dialog.otp.OtpDialogFragment2;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResetPinObserver implements Observer<Object> {

    public final ApproveSignBusinessWorkflowActivity activity;

    public ResetPinObserver(ApproveSignBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The upstream must emit a ResetPINResponse object, not a payload string, or this cast
        // throws ClassCastException.
        ResetPINResponse resetResponse = (ResetPINResponse) o;
        // If the activity is destroyed, the whole reply is ignored, including hiding the progress
        // dialog and any toast.
        if (!activity.isDestroyed()) {
            activity.hideProgressDialog();
            if (resetResponse.getStatus() == 200) {
                if (resetResponse.isData()) {
                    ApproveSignBusinessWorkflowActivity.continueSignProcess(activity);
                } else {
                    // The Hawk entry is overwritten with an empty string before the dialog opens,
                    // so the stored OTP_SAVED value no longer holds what was there before.
                    Hawk.put("OTP_SAVED", "");
                    OtpDialogFragment2 otpDialog = new OtpDialogFragment2();
                    otpDialog.setInputOtpListener(new OtpInputListener(activity));
                    // The dialog is shown through the activity's support fragment manager and
                    // tagged with the dialog class name.
                    otpDialog.show(activity.getSupportFragmentManager(), OtpDialogFragment2.class.getName());
                }
            } else {
                CommonUtils.showWarningToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!activity.isDestroyed())
            activity.hideProgressDialog();
        // Only the dialog hide is guarded, so this toast with the text_workflow_otp_saimaotp
        // string is shown even when the activity is destroyed.
        CommonUtils.showWarningToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_otp_saimaotp));
    }

    @Override
    public void onComplete() {

    }
}
