/*
 * Handles the response stream of a search call for SearchDocumentActivity. Each value is decrypted
 * and parsed into a StatusRequestModel, whose status is then compared with
 * ResultCodes.STATUS_SUCCESS.
 */
package app.document.info;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.document.SearchDocumentActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.StatusRequestModel;

public class SearchResponseObserver implements io.reactivex.Observer {
    public final SearchDocumentActivity activity;

    public SearchResponseObserver(final SearchDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Do nothing
    }

    @Override
    public void onNext(Object value) {
        // The cast throws ClassCastException for any other value type.
        EncryptedResponeModel encryptedModel = (EncryptedResponeModel) value;
        Gson gson = new Gson();
        // getD() is passed through decryptPayload and the resulting text is parsed by Gson; text
        // that is not valid JSON makes fromJson throw JsonSyntaxException out of onNext.
        final StatusRequestModel model =
                gson.fromJson(CommonUtils.decryptPayload(encryptedModel.getD()), StatusRequestModel.class);
        if (model.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            if (model.isData()) {}
        }
    }

    @Override
    public void onError(Throwable e) {
        // Do nothing
    }

    @Override
    public void onComplete() {
        // Do nothing
    }
}
