/*
 * Handles the reply of a reject request from the main workflow fragment. The emitted encrypted
 * string is decrypted and mapped by Gson to a message response. A success status shows the
 * localized reject success toast and reloads the document list with the current search filters.
 * Any other status, or a stream error, shows the generic warning. Both onNext and onError end by
 * hiding the fragment's progress dialog.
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

public class RejectResultSubscriber implements Observer {
    public final BusinessWorkflowMainFragment fragment;

    public RejectResultSubscriber(BusinessWorkflowMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {

        Gson gson = new Gson();

        // The cast to String must hold; decryptPayload yields the JSON for MessageApiResponse.
        MessageApiResponse messageApiResponse = gson.fromJson(CommonUtils.decryptPayload((String) o), MessageApiResponse.class);

        // The status is compared with the int value of STATUS_SUCCESS, and every other code is
        // treated as a failure.
        if(messageApiResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()){

            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_workflow_rejectbs_tuchoithanhcong));

            // Each filter is read from searchModel at this moment, so the reload uses whatever
            // values the fragment holds when the reply arrives.
            fragment.loadDocuments(true, fragment.searchModel.getDepartmentBooks().getValue(), //
                    fragment.searchModel.getBookDocumentType().getValue(), //
                    fragment.searchModel.getStatus().getValue(), //
                    fragment.searchModel.getContentSearch());

        } else {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_common_warning_xayraloi));
        }

        // This is reached after both branches.
        fragment.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_common_warning_xayraloi));
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
