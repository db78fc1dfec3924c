package app.dialog.otp;

import android.view.View;
import android.widget.EditText;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.smart_otp.CheckOtpRequest;

import app.network.SurePortalRequests;

/**
 * Buttons of the OTP input dialog: NONE (0) cancels and closes it, 1 sends the typed OTP for
 * checking; OtpObserver handles the reply.
 */
public final class OtpButtonClickListener implements View.OnClickListener {
    public final int action;
    public final OtpDialogFragment2 fragment;

    public OtpButtonClickListener(int action, OtpDialogFragment2 fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (action == OtpDialogFragment2.NONE) {
            fragment.dismiss();
            return;
        }
        String otp = ((EditText) fragment.findCachedView(R.id.edt_otp)).getText().toString();
        fragment.dialogState.show(fragment.requireContext());
        SurePortalRequests.checkSmartOtp2(fragment.context, new CheckOtpRequest(otp))
                .subscribe(new OtpObserver(fragment));
    }
}
