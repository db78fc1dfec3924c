/*
 * Error handler for a request on the procedure action screen; the throwable is not inspected, and
 * the screen is left in a non-loading state without the CA section.
 */
package app.digital.procedure.listeners;

import android.view.View;

import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;

import io.reactivex.functions.Consumer;

public final class ActionFailureConsumer implements Consumer<Throwable> {
    public final BelneTecActionActivity activity;

    public ActionFailureConsumer(BelneTecActionActivity belneTecActionActivity) {
        this.activity = belneTecActionActivity;
    }

    @Override
    public final void accept(Throwable th) {
        BelneTecActionActivity activity = this.activity;
        activity.hideProgressDialog();
        // On failure the CA section is hidden along with the progress dialog.
        activity.lnCA.setVisibility(View.GONE);
    }
}
