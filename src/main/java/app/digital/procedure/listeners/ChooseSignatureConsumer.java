/*
 * Fills the signature list on the signature choice screen from a parsed response. Only a status of
 * 1 with a non-empty data list is used: the data is copied into activity.signatures, and a new
 * adapter is built over that copy and set on the list. In any other case nothing changes,
 * including the loading indicator.
 */
package app.digital.procedure.listeners;

import app.api.codes.ResultCodes;
import app.adapter.DigitalSignatureAdapter;

import com.dravivo.sureportal.app.digital_procedure.ChooseDigitalSignatureActivity;
import com.dravivo.sureportal.models.digital_procedure.BelneTecSignatureResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ChooseSignatureConsumer implements Consumer<BelneTecSignatureResponse> {
    public final ChooseDigitalSignatureActivity activity;

    public ChooseSignatureConsumer(ChooseDigitalSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BelneTecSignatureResponse belneTecSignatureResponse) {
        ChooseDigitalSignatureActivity activity = this.activity;
        // getData() must be non-null, since size() is called on it once the status matches.
        if (belneTecSignatureResponse.getStatus() == ResultCodes.STATUS_DONE.intValue()
                && belneTecSignatureResponse.getData().size() > 0) {
            activity.rvSignature.hideLoading();
            activity.signatures = new ArrayList<>(belneTecSignatureResponse.getData());
            activity.signatureAdapter = new DigitalSignatureAdapter(activity.context, activity.signatures, activity);
            activity.rvSignature.setAdapter(activity.signatureAdapter);
            activity.signatureAdapter.notifyDataSetChanged();
        }
    }
}
