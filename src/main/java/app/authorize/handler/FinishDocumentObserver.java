/*
 * Handles the reply to a finish-document request made from ViewPdfActivity. The reply is an
 * encrypted model whose payload is decrypted and then parsed with Gson. On success the activity
 * returns RESULT_OK with the document ID to its caller and closes; otherwise, as on a stream
 * error, it only shows an API error toast.
 */
package app.authorize.handler;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewPdfActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.FinishDocumentRespone;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class FinishDocumentObserver implements Observer {


    public final ViewPdfActivity activity;

    public FinishDocumentObserver(ViewPdfActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        CommonUtils.showToast(activity.context, activity.getString(R.string.api_error));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        Gson gson = new Gson();
        // getD holds the encrypted text, and what decryptPayload returns must be JSON in the
        // FinishDocumentRespone shape for Gson to fill the fields.
        String decrypt = CommonUtils.decryptPayload(encryptedResponeModel.getD());
        FinishDocumentRespone finishDocumentRespone = gson.fromJson(decrypt, FinishDocumentRespone.class);

        // All three checks must pass; a null parse result, a non-success status or a false data
        // flag each lead to the error toast.
        if (finishDocumentRespone != null && finishDocumentRespone.getStatus() == ResultCodes.STATUS_SUCCESS && finishDocumentRespone.isData()) {
            CommonUtils.showToast(activity.context, activity.getString(R.string.toast_finish_document_success));
            Intent returnIntent = new Intent();
            // The ID under the ID_DOCUMENT key lets the caller read back which document was
            // finished.
            returnIntent.putExtra("ID_DOCUMENT", activity.itemDocument.getID());
            activity.setResult(Activity.RESULT_OK, returnIntent);
            activity.finish();
        } else {
            CommonUtils.showToast(activity.context, activity.getString(R.string.api_error));
        }



    }
}
