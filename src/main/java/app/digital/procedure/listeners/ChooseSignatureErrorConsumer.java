/*
 * Error counterpart of ChooseSignatureConsumer for the choice screen's signature list; the list
 * and its adapter are left unchanged.
 */
package app.digital.procedure.listeners;

import com.dravivo.sureportal.app.digital_procedure.ChooseDigitalSignatureActivity;

import io.reactivex.functions.Consumer;

public final class ChooseSignatureErrorConsumer implements Consumer<Throwable> {
    public final ChooseDigitalSignatureActivity activity;

    public ChooseSignatureErrorConsumer(ChooseDigitalSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable th) {
        ChooseDigitalSignatureActivity activity = this.activity;
        // Nothing is shown to the user on failure; only rvSignature.hideLoading() runs.
        String.valueOf(th.getMessage());
        activity.rvSignature.hideLoading();
    }
}
