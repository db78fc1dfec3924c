/*
 * Keeps a reference to the approve-sign activity for an OtpDialogFragment2 callback, and
 * ResetPinObserver attaches it to the OTP dialog it opens.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.ApproveSignBusinessWorkflowActivity;

import app.dialog.otp.OtpDialogFragment2;

public class OtpInputListener implements OtpDialogFragment2.OtpCallback {

    public final ApproveSignBusinessWorkflowActivity activity;

    public OtpInputListener(ApproveSignBusinessWorkflowActivity activity) {
        this.activity = activity;
    }
}
