/*
 * Handles the reply of a handle request from the main workflow fragment. It uses the same decrypt,
 * Gson parse and status check as the assign, reject and return subscribers. On success it shows
 * the localized success toast and reloads the list with the current search filters; otherwise, or
 * on a stream error, it shows the generic warning. The progress dialog is hidden on each path
 * through onNext and onError.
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

public class HandleResultSubscriber implements Observer {
    public final BusinessWorkflowMainFragment fragment;

    public HandleResultSubscriber(BusinessWorkflowMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Gson gson = new Gson();

        // The item is cast to String and decrypted before Gson maps it to MessageApiResponse.
        MessageApiResponse messageApiResponse = gson.fromJson(CommonUtils.decryptPayload((String) o), MessageApiResponse.class);

        // A success reply always shows the success toast; the list is reloaded while the fragment
        // still has its view.
        if(messageApiResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()){
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_workflow_handlebs_xulythanhcong));

            if (fragment.getView() != null) {
                // The reload arguments are the fragment's current department books, document type,
                // status and content search, so the refreshed list keeps the user's filter.
                fragment.loadDocuments(true, fragment.searchModel.getDepartmentBooks().getValue(), //
                        fragment.searchModel.getBookDocumentType().getValue(), //
                        fragment.searchModel.getStatus().getValue(), //
                        fragment.searchModel.getContentSearch());
            }
        } else {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_common_warning_xayraloi));
        }

        // This sits outside the if/else, so the dialog closes after success and failure alike.
        fragment.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // A stream error gets the same warning toast as a non-success status.
        CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_common_warning_xayraloi));
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
