/*
 * Maps an encrypted server response to an Observable of its decrypted document data, and marks the
 * activity as having a pending action along the way. Because the raw Function type is used, the
 * input is cast without a type check, so any other value throws ClassCastException.
 */
package app.document.info;

import app.ui.helpers.UiHelper;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.InfoDocumentResponeModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class InfoDocumentMapper implements Function {

    public final InfoDocumentActivity activity;

    public InfoDocumentMapper(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object o) throws Exception {
        EncryptedResponeModel responseEncrypt = (EncryptedResponeModel) o;
        Gson gson = new Gson();
        InfoDocumentResponeModel responseModel = UiHelper
                .decryptAndParse(responseEncrypt, gson, InfoDocumentResponeModel.class);

        // Reached only if decrypting and parsing did not throw, and set before the data is
        // emitted.
        activity.hasPendingAction = true;
        // Observable.just rejects null, so a response whose getData() is null makes this step
        // throw.
        return Observable.just(responseModel.getData());
    }

}
