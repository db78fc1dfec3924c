package app.digital.procedure.listeners;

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
        // 8 is View.GONE, so on failure the CA section is hidden along with the progress dialog.
        activity.lnCA.setVisibility(8);
    }
}
