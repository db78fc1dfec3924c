/*
 * Handles the reply to an approve action on the main workflow list. On a success status it shows a
 * localized success toast and reloads the documents using the filters held in searchModel. Any
 * other status shows the generic warning toast. The progress dialog is hidden on both branches and
 * in onError, so the dialog opened for the request closes however the call ends.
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

public class ApproveBookObserver implements Observer {
    public final BusinessWorkflowMainFragment fragment;

    public ApproveBookObserver(BusinessWorkflowMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {
        String encryptedJson = (String) response;
        Gson gson = new Gson();
        MessageApiResponse message = gson.fromJson(CommonUtils.decryptPayload(encryptedJson), MessageApiResponse.class);
        // Only an exact match with STATUS_SUCCESS counts as success; every other status value
        // takes the warning branch.
        if (message.getStatus() == ResultCodes.STATUS_SUCCESS) {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_workflow_approvebs_duyetkhongkysothanhcong));
            // The true first argument and the four searchModel values rerun the current search.
            // Check, forward, revoke and supplement make the same call.
            fragment.loadDocuments(true, fragment.searchModel.getDepartmentBooks().getValue(), fragment.searchModel.getBookDocumentType().getValue(), fragment.searchModel.getStatus().getValue(), fragment.searchModel.getContentSearch());
        } else {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_common_warning_xayraloi));
        }
        // Runs after either branch. Here the reload is not guarded by getView(), unlike the revoke
        // and supplement observers.
        fragment.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // A stream or network error shows the same warning toast as a failed status.
        CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_common_warning_xayraloi));
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
