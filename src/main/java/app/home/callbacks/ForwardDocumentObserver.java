/*
 * Reacts to the server's reply to a forward-document request from the data-work screen. It hides
 * the progress dialog, decrypts the payload and parses it into a StatusRequestModel. On the
 * success code, it shows a localized confirmation toast, resets the list and reloads it. Any other
 * status shows a localized warning toast, and a stream error only hides the dialog.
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

public class ForwardDocumentObserver implements Observer<EncryptedResponeModel> {

    public final DataWorkFragment fragment;

    public ForwardDocumentObserver(DataWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel) {
        fragment.hideProgressDialog();
        Gson gson = new Gson();
        String data = encryptedResponeModel.getD();
        fragment.getActivity();
        // This payload goes through decryptAes, while the module response elsewhere goes through
        // decryptPayload.
        StatusRequestModel statusResponseModel = gson.fromJson(CommonUtils.decryptAes(data), StatusRequestModel.class);
        // Status is compared by == against ResultCodes.STATUS_SUCCESS; any other value counts as
        // failure.
        if (statusResponseModel.getStatus() == ResultCodes.STATUS_SUCCESS) {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_document_listdocument_chuyentiepthanhcong));
            int defaultId = DataWorkFragment.DEFAULT_ID;
            // The reset comes before loadDocuments(true), so the reload starts from the reset list
            // state.
            fragment.resetList();
            fragment.loadDocuments(true);
        }
        else {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
