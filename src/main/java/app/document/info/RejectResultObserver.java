/*
 * Turns the response to a document request into user feedback. The progress dialog is dismissed as
 * soon as a response arrives. The payload's status is then compared with
 * ResultCodes.STATUS_SUCCESS: a match shows the success string and calls loadDocumentInfo, and
 * anything else only shows the common warning toast.
 */
package app.document.info;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.StatusRequestModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RejectResultObserver implements Observer {

    public final InfoDocumentActivity activity;

    public RejectResultObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedModel = (EncryptedResponeModel) o;
        activity.hideProgressDialog();

        // Gson reads the text CommonUtils.decryptPayload returns for getD(); only getStatus() of
        // the result decides the branch.
        StatusRequestModel statusModel = new Gson()
                .fromJson(CommonUtils.decryptPayload(encryptedModel.getD()), StatusRequestModel.class);
        if (statusModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_listdocument_tuchoithanhcong));
            activity.loadDocumentInfo();
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        // On failure the dialog is still dismissed, and the warning is shown without reloading the
        // document.
        activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
