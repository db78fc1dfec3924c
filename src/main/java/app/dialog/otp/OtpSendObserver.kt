package app.dialog.otp

import com.dravivo.sureportal.models.smart_otp.ResetPINResponse

// The result of sending the OTP is not used.
class OtpSendObserver : io.reactivex.Observer<ResetPINResponse> {
    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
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
