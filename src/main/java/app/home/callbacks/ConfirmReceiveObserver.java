/*
 * Handles the reply to a document action sent from DataWorkFragment. It hides the progress dialog,
 * decrypts the payload and parses it as a status. On the success code it shows a localized
 * message, resets the list and calls loadDocuments(true). Any other status, and any stream error,
 * shows a generic localized warning instead. The list is left as it is in those cases.
 */
package app.home.callbacks;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.StatusRequestModel;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ConfirmReceiveObserver implements Observer {

    public final DataWorkFragment fragment;

    public ConfirmReceiveObserver(DataWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel response = (EncryptedResponeModel) o;
        // The dialog is hidden before decrypting, so it is closed even if decryption or JSON
        // parsing throws.
        fragment.hideProgressDialog();
        Gson g = new Gson();
        String d = response.getD();
        fragment.getActivity();
        StatusRequestModel r = g.fromJson(CommonUtils.decryptAes(d), StatusRequestModel.class);
        if (r.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_document_listdocument_nhanbancungthanhcong));
            // The list is reset before the reload is requested.
            fragment.resetList();
            fragment.loadDocuments(true);
        } else {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed request also closes the dialog before the warning is shown.
        fragment.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
