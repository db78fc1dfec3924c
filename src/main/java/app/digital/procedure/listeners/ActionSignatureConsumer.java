/*
 * Reacts to a parsed signature response by showing the CA info stored in preferences, not the
 * response itself. The value read here is the one ActionSignatureParser saves with
 * saveProcedureCaInfo. Nothing is shown when the preference lookup returns null.
 */
package app.digital.procedure.listeners;

import app.prefs.PrefsHelper;

import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.models.digital_procedure.BelneTecSignatureResponse;

import io.reactivex.functions.Consumer;

public final class ActionSignatureConsumer implements Consumer<BelneTecSignatureResponse> {
    public final BelneTecActionActivity activity;

    public ActionSignatureConsumer(BelneTecActionActivity belneTecActionActivity) {
        this.activity = belneTecActionActivity;
    }

    @Override
    public final void accept(BelneTecSignatureResponse belneTecSignatureResponse) {
        BelneTecActionActivity activity = this.activity;
        if (PrefsHelper.getProcedureCaInfo(activity.context) != null) {
            activity.showSignature(PrefsHelper.getProcedureCaInfo(activity.context));
        }
    }
}
