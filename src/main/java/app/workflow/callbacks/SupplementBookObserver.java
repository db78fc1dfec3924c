/*
 * Handles the reply to a supplement action on the main workflow list. The reply is decrypted and
 * parsed into a MessageApiResponse, and its status picks between the localized supplemented toast
 * and the generic warning toast. The progress dialog is hidden after every reply and on a stream
 * error. This observer therefore owns the end of the request's waiting state, as the other book
 * observers do. Completion and subscription need no handling because all work happens in onNext
 * and onError.
 */
package app.workflow.callbacks;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.MessageApiResponse;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SupplementBookObserver implements Observer {
    public final BusinessWorkflowMainFragment fragment;

    public SupplementBookObserver(BusinessWorkflowMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {
        String encryptedJson = (String) response;
        Gson gson = new Gson();
        MessageApiResponse messageApiResponse = gson.fromJson(CommonUtils.decryptPayload(encryptedJson), MessageApiResponse.class);
        // A success reply shows the success toast and refreshes the list; any other status shows
        // the generic warning toast.
        if (messageApiResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_workflow_supplementbs_bosungthanhcong));
            // Refreshes the list with the current searchModel filters, so the supplemented book
            // shows under the same search, while the fragment still has its view.
            if (fragment.getView() != null) {
                fragment.loadDocuments(true, fragment.searchModel.getDepartmentBooks().getValue(), fragment.searchModel.getBookDocumentType().getValue(), fragment.searchModel.getStatus().getValue(), fragment.searchModel.getContentSearch());
            }
        } else {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_common_warning_xayraloi));
        }
        // Kept outside the if/else, so a failed status closes the dialog just as success does.
        fragment.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // A thrown error never reaches onNext, so the warning toast and the dialog close are
        // repeated here. Otherwise the dialog would stay open.
        CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_common_warning_xayraloi));
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
