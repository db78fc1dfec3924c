/*
 * Reports the outcome of one document request. onNext hides the progress dialog first and reads
 * the status out of the response payload. When the status equals ResultCodes.STATUS_SUCCESS, it
 * shows the success string and calls loadDocumentInfo so the screen reflects the new state; any
 * other status only shows the common warning.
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

public class ReceiveResultObserver implements Observer {

    public final InfoDocumentActivity activity;

    public ReceiveResultObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedModel = (EncryptedResponeModel) o;
        activity.hideProgressDialog();

        // The JSON comes from CommonUtils.decryptPayload applied to getD(). A status other than
        // success leaves the document info unreloaded.
        StatusRequestModel statusModel = new Gson()
                .fromJson(CommonUtils.decryptPayload(encryptedModel.getD()), StatusRequestModel.class);
        if (statusModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_listdocument_nhanbancungthanhcong));
            activity.loadDocumentInfo();
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport failure ends the wait the same way: the dialog is hidden and the warning
        // toast shown, with no reload.
        activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
