/*
 * Turns the encrypted reply to an approval into either a closed screen or a toast on
 * ReviewAssignActivity. onNext decrypts the d field with decryptAes, parses it as
 * ApproveDocumentRespone and acts on its status. onError hides the progress dialog and shows the
 * generic warning. The two subclasses add no code, so CA and root approvals go through the same
 * steps.
 */
package app.assign.callback;

import android.app.Activity;
import android.content.Intent;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.ApproveDocumentRespone;

import io.reactivex.disposables.Disposable;

/**
 * Handles the reply to an approval sent from the review screen. On success the screen closes with
 * RESULT_OK and ID_DOCUMENT, so the caller reloads the document; otherwise the server's message
 * (or a generic warning) is shown and the screen stays open.
 */
public class ApproveDocumentObserver implements io.reactivex.Observer {

    public final ReviewAssignActivity activity;

    public ApproveDocumentObserver(ReviewAssignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The observer is raw, so the item arrives as Object; anything other than an
        // EncryptedResponeModel throws ClassCastException here.
        EncryptedResponeModel responeModel = (EncryptedResponeModel) o;
        // Checked before the progress dialog or the result is touched, so a reply that arrives
        // after the screen is gone is dropped.
        if (activity.isDestroyed())
            return;
        activity.hideProgressDialog();
        ApproveDocumentRespone response = new Gson().fromJson(CommonUtils.decryptAes(responeModel.getD()), ApproveDocumentRespone.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS) {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_assigndocument_duyetthanhcong));
            Intent intent = new Intent();
            intent.putExtra("ID_DOCUMENT", activity.documentId);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // A null or empty server message falls back to the generic warning, so some text is
            // always shown and the screen stays open for another try.
            CommonUtils.showToastIfNotEmpty(activity.context, response.getMessage() != null && !response.getMessage().isEmpty() ? response.getMessage()
                    : LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        // The same guard as in onNext, so a late failure does not touch a destroyed screen.
        if (activity.isDestroyed())
            return;
        activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
