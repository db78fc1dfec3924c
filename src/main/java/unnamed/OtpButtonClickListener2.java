package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.dialog.otp.OtpDialogFragment;

/**
 * Buttons of the dialog that shows an OTP: 0 closes it, 1 copies the OTP to the clipboard and
 * closes it. Closing confirms the dialog to its listener.
 */
public final class OtpButtonClickListener2 implements View.OnClickListener {
    public final int action;
    public final OtpDialogFragment fragment;

    public OtpButtonClickListener2(int action, OtpDialogFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (action == 1) {
            ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("OTP", fragment.otp));
        }
        fragment.dismiss();
        fragment.listener.onConfirm();
    }
}
