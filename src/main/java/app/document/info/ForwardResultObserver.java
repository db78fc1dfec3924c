/*
 * Handles the response to one document request on the info screen. onNext hides the activity's
 * progress dialog and reads the status from the response. On success it shows a confirmation toast
 * and reloads the document info through the activity; otherwise it shows the shared warning toast.
 * onError also hides the dialog and shows the same warning, so either outcome ends the wait.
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

public class ForwardResultObserver implements Observer {

    public final InfoDocumentActivity activity;

    public ForwardResultObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The cast requires the upstream to emit EncryptedResponeModel; any other type throws
        // ClassCastException here.
        EncryptedResponeModel encryptedModel = (EncryptedResponeModel) o;
        activity.hideProgressDialog();

        // Gson parses the string that CommonUtils.decryptPayload returns for getD() into
        // StatusRequestModel, and only its status field is checked below.
        StatusRequestModel statusModel = new Gson()
                .fromJson(CommonUtils.decryptPayload(encryptedModel.getD()), StatusRequestModel.class);
        if (statusModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_listdocument_chuyentiepthanhcong));
            activity.loadDocumentInfo();
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport failure dismisses the progress dialog and shows the generic warning toast.
        activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
