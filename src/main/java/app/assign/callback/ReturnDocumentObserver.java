/*
 * Decodes the reply to a return request and closes ReviewAssignActivity on success, much like the
 * approval observer. The body is parsed as StatusRequestModel. A failure status always shows the
 * generic warning and never any text from the server.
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
import com.dravivo.sureportal.models.StatusRequestModel;

import io.reactivex.disposables.Disposable;

/**
 * Handles the reply to a return sent from the review screen. On success the screen closes with
 * RESULT_OK and ID_DOCUMENT; any other status shows the generic warning.
 */
public class ReturnDocumentObserver implements io.reactivex.Observer {

    public final ReviewAssignActivity activity;

    public ReturnDocumentObserver(ReviewAssignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The raw observer receives Object, so the item must be an EncryptedResponeModel or the
        // cast throws.
        EncryptedResponeModel response = (EncryptedResponeModel) o;
        // Checked before the dialog or the result is touched, so a reply for a closed screen is
        // ignored.
        if (activity.isDestroyed())
            return;
        activity.hideProgressDialog();
        StatusRequestModel r = new Gson().fromJson(CommonUtils.decryptAes(response.getD()), StatusRequestModel.class);
        // STATUS_SUCCESS is a boxed number; intValue() makes this a numeric comparison.
        if (r.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_listdocument_tralaithanhcong));
            Intent intent = new Intent();
            intent.putExtra("ID_DOCUMENT", activity.documentId);
            activity.setResult(Activity.RESULT_OK, intent);
            // setResult runs before finish so the caller receives RESULT_OK together with the
            // document id.
            activity.finish();
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isDestroyed())
            return;
        // The dialog is hidden on transport errors too, so the user can retry.
        activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
