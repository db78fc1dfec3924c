/*
 * Handles the result of an RxJava request made for OtpDialogFragment2, and reacts to a response
 * only while that fragment is visible. When the response has status 200 and its data is true, it
 * stores the OTP entered by the user under "OTP_SAVED" in Hawk and notifies the activity held by
 * the fragment's listener. Any other response, and any error, shows a localized warning toast.
 */
package app.dialog.otp;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.ApproveSignBusinessWorkflowActivity;
import com.dravivo.sureportal.models.smart_otp.ResetPINResponse;

import app.evvelor.callback.OtpInputListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class OtpObserver implements Observer {

    public final OtpDialogFragment2 fragment;

    public OtpObserver(OtpDialogFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public void onNext(@NonNull Object o) {
        // The cast assumes every emitted item is a ResetPINResponse; an item of any other type
        // throws ClassCastException.
        ResetPINResponse t = (ResetPINResponse) o;
        Intrinsics.checkNotNullParameter(t, "t");
        if (fragment.isVisible()) {
            // The progress state is dismissed before the branch, so it closes on both success and
            // failure.
            fragment.dialogState.dismiss();
            if (t.getStatus() == 200 && t.isData()) {
                // The fragment's listener must be a non-null OtpInputListener, or the cast or the
                // check throws.
                OtpInputListener otpInputListener = (OtpInputListener) fragment.listener;
                Intrinsics.checkNotNull(otpInputListener);
                EditText edtOtp = (EditText) fragment.findCachedView(R.id.edt_otp);
                Intrinsics.checkNotNullExpressionValue(edtOtp, "edt_otp");
                String otp = edtOtp.getText().toString();
                Hawk.put("OTP_SAVED", otp);
                ApproveSignBusinessWorkflowActivity.onOtpSaved(otpInputListener.activity);
            } else {
                CommonUtils.showWarningToast(fragment.getContext(), LanguageUtils.getLocalizedString(fragment.context, R.string.text_workflow_otp_saimaotp));
            }
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        if (fragment.isVisible()) {
            fragment.dialogState.dismiss();
        }
        // Unlike in onNext, the warning is shown even when the fragment is not visible.
        CommonUtils.showWarningToast(fragment.getContext(), LanguageUtils.getLocalizedString(fragment.context, R.string.text_workflow_otp_saimaotp));
    }

    @Override
    public void onComplete() {

    }
}
