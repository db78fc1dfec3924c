/*
 * On a failed request in the procedure action screen, the assignable users are still loaded and
 * the progress dialog is hidden, so the failure does not stop the user list from loading.
 */
package app.digital.procedure.listeners;

import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;

import io.reactivex.functions.Consumer;

public final class ActionErrorConsumer implements Consumer<Throwable> {
    public final BelneTecActionActivity activity;

    public ActionErrorConsumer(BelneTecActionActivity belneTecActionActivity) {
        this.activity = belneTecActionActivity;
    }

    @Override
    public final void accept(Throwable th) {
        BelneTecActionActivity activity = this.activity;
        activity.loadAssignUsers();
        activity.hideProgressDialog();
    }
}
