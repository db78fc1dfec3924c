/*
 * Handles the reply of a return request from the main workflow fragment, following the same flow
 * as reject. The emitted string is decrypted and mapped with Gson to a message response. On
 * success it shows the return success toast and reloads the list with the current filters;
 * otherwise it shows the generic warning. A stream error shows the same warning, and the progress
 * dialog is hidden at the end of both onNext and onError.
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

public class ReturnResultSubscriber implements Observer {
    public final BusinessWorkflowMainFragment fragment;

    public ReturnResultSubscriber(BusinessWorkflowMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Gson gson = new Gson();

        MessageApiResponse messageApiResponse = gson.fromJson(CommonUtils.decryptPayload((String) o), MessageApiResponse.class);

        // Only an exact success code reloads; any failure code leaves the list as it is and only
        // warns.
        if(messageApiResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()){

            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_workflow_returnbs_tralaithanhcong));

            // The leading true and the four filter values are passed the same way as after assign,
            // handle and reject, so all four actions refresh the list alike.
            fragment.loadDocuments(true, fragment.searchModel.getDepartmentBooks().getValue(), //
                    fragment.searchModel.getBookDocumentType().getValue(), //
                    fragment.searchModel.getStatus().getValue(), //
                    fragment.searchModel.getContentSearch());
        } else {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_common_warning_xayraloi));
        }

        // The dialog closes whatever the status.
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
