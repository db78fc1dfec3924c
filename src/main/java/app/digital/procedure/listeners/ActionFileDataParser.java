/*
 * Maps an encrypted JSON string from the server to a one-item Observable of the file-data
 * response. The string is decrypted with CommonUtils.decryptPayload and parsed by a new Gson
 * instance. A parse failure is thrown out of apply, which declares throws Exception.
 */
package app.digital.procedure.listeners;

import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.models.digital_procedure.DigitalSignatureFileDataResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ActionFileDataParser implements Function<String, Observable<DigitalSignatureFileDataResponse>> {
    public final BelneTecActionActivity activity;

    public ActionFileDataParser(BelneTecActionActivity belneTecActionActivity) {
        this.activity = belneTecActionActivity;
    }

    @Override
    public Observable<DigitalSignatureFileDataResponse> apply(String str) throws Exception {
        Gson gson = new Gson();
        return Observable.just((DigitalSignatureFileDataResponse) gson.fromJson(CommonUtils.decryptPayload(str), DigitalSignatureFileDataResponse.class));
    }
}
