package app.dialog.otp

import com.dravivo.sureportal.models.smart_otp.ResetPINResponse

// The result of sending the OTP is not used.
class OtpSendObserver : q.b.s_2<ResetPINResponse> {
    override fun onSubscribe(d: q.b.y.b) {
    }

    override fun onNext(t: ResetPINResponse) {
    }

    /**
     * Errors stop here and never reach the dialog or its listener.
     */
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
