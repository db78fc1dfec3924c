/*
 * Turns the encrypted JSON string returned for the signature list into a one-item Observable of
 * BelneTecSignatureResponse by decrypting it with CommonUtils.decryptPayload and parsing it with a
 * new Gson instance. Unlike ActionSignatureParser, it stores nothing in preferences.
 */
package app.digital.procedure.listeners;

import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.digital_procedure.ChooseDigitalSignatureActivity;
import com.dravivo.sureportal.models.digital_procedure.BelneTecSignatureResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ChooseSignatureParser implements Function<String, Observable<BelneTecSignatureResponse>> {
    public final ChooseDigitalSignatureActivity activity;

    public ChooseSignatureParser(ChooseDigitalSignatureActivity chooseDigitalSignatureActivity) {
        this.activity = chooseDigitalSignatureActivity;
    }

    @Override
    public Observable<BelneTecSignatureResponse> apply(String str) throws Exception {
        Gson gson = new Gson();
        return Observable.just((BelneTecSignatureResponse) gson.fromJson(CommonUtils.decryptPayload(str), BelneTecSignatureResponse.class));
    }
}
