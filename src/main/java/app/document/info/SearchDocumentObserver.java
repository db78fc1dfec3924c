/*
 * Receives encrypted search responses. Each one is decrypted with CommonUtils.decryptPayload,
 * parsed with Gson into a StatusRequestModel, and its status is compared with
 * ResultCodes.STATUS_SUCCESS before its boolean data is read. Subscription, errors and completion
 * are ignored.
 */
package app.document.info;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.document.SearchDocumentActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.StatusRequestModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchDocumentObserver implements Observer<EncryptedResponeModel> {

    public final SearchDocumentActivity activity;

    public SearchDocumentObserver(SearchDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(EncryptedResponeModel responseEncrypt) {
        // A new Gson is created per response. Gson.fromJson returns null for empty input, so
        // responseModel.getStatus() would then throw NullPointerException.
        Gson gson = new Gson();
        // Giải mã chuỗi ciphertext trong mảng data
        String decryptedData = CommonUtils.decryptPayload(responseEncrypt.getD());

        // Parse kết quả sang đối tượng ResponeModel
        StatusRequestModel responseModel = gson.fromJson(decryptedData, StatusRequestModel.class);

        // intValue() unboxes the constant, so the comparison is numeric rather than by reference.
        if (responseModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            boolean dataBoolean = responseModel.isData();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
