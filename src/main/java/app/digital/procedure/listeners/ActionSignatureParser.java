/*
 * Decrypts an encrypted JSON signature response and parses it with Gson. The first signature entry
 * is saved to preferences, and then the whole response is emitted as a one-item Observable.
 */
package app.digital.procedure.listeners;

import app.prefs.PrefsHelper;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.models.digital_procedure.BelneTecSignature;
import com.dravivo.sureportal.models.digital_procedure.BelneTecSignatureResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ActionSignatureParser implements Function<String, Observable<BelneTecSignatureResponse>> {
    public final BelneTecActionActivity activity;

    public ActionSignatureParser(BelneTecActionActivity belneTecActionActivity) {
        this.activity = belneTecActionActivity;
    }

    @Override
    public Observable<BelneTecSignatureResponse> apply(String str) throws Exception {
        Gson gson = new Gson();
        BelneTecSignatureResponse belneTecSignatureResponse = (BelneTecSignatureResponse) gson.fromJson(CommonUtils.decryptPayload(str), BelneTecSignatureResponse.class);
        // getData() must be non-null and non-empty, since get(0) throws on an empty list. Only the
        // first entry is saved; any others exist only in the emitted response.
        PrefsHelper.saveProcedureCaInfo(this.activity.context, (BelneTecSignature) belneTecSignatureResponse.getData().get(0));
        return Observable.just(belneTecSignatureResponse);
    }
}
