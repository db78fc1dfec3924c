/*
 * Handles the encrypted reply that lists a workflow's attachments and operations for signing, and
 * chains a second request for the user's digital signatures. onNext decrypts and parses the reply,
 * then updates the attachments label on the activity. When operations exist, it sends them in the
 * signatures request and passes that reply to SignaturesLoadObserver along with the attachment
 * list. The loading layout is hidden here only when the status is not success or the stream fails.
 */
package app.evvelor.callback;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.ApproveSignBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.GetAttachmentForSignResponse;
import com.dravivo.sureportal.models.evvelor.GetPersonalDigitalSignaturesRequest;
import com.dravivo.sureportal.network.SurePortalApi;

import app.authorize.handler.RetrofitFactory;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ApproveSignAttachmentsObserver implements Observer<Object> {
    public final ApproveSignBusinessWorkflowActivity activity;

    public ApproveSignAttachmentsObserver(ApproveSignBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The stream emits the encrypted body as a String, so the cast fails for any other type.
        String encryptedResult = (String)o;
        Gson gson = new Gson();
        GetAttachmentForSignResponse response = gson.fromJson(CommonUtils.decryptPayload(encryptedResult), GetAttachmentForSignResponse.class);
        if(response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            // The count is appended only when at least one attachment exists. For example, 3
            // attachments give the localized label followed by " (3)". With a null or empty list,
            // the label keeps its current text.
            if(response.getData().getAttachments() != null && response.getData().getAttachments().size() > 0)
                activity.textWorkflowApprovebsTaptinky.setText(LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_approvebs_taptinky) + " (" + response.getData().getAttachments().size() + ")");
            if(response.getData().getOperations() != null && response.getData().getOperations().size() > 0) {
                SurePortalApi api = RetrofitFactory.buildBusinessWorkflowRetrofit(activity.context).create(SurePortalApi.class);
                // The request runs on the IO scheduler and its result is delivered on the main
                // thread, so SignaturesLoadObserver can update the activity's views.
                api.getPersonalDigitalSignatures(new GetPersonalDigitalSignaturesRequest(response.getData().getOperations())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SignaturesLoadObserver(activity, response.getData().getAttachments()));
            }
        } else {
            // On failure, the server's own message is shown instead of the generic warning
            // resource.
            activity.layoutLoading.setVisibility(View.GONE);
            CommonUtils.showToastIfNotEmpty(activity.context, response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.layoutLoading.setVisibility(View.GONE);
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
