/*
 * Turns one encrypted reply into signer spinner items and then calls loadSignPage once for each
 * attachment, in list order. The loading layout is hidden here only when no page request follows
 * or the reply fails. The activity is the shared state: the callbacks write to its spinner and
 * layoutLoading and use its context for toasts.
 */
package app.evvelor.callback;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.ApproveSignBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.AttachmentForSignModel;
import com.dravivo.sureportal.models.evvelor.GetPersonalDigitalSignaturesModel;
import com.dravivo.sureportal.models.evvelor.GetPersonalDigitalSignaturesResponse;

import java.util.ArrayList;
import java.util.List;

import app.api.codes.ResultCodes;
import app.spinner.click.SpinnerItem;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reply of get-personal-digital-signatures on the signing screen. The user's signatures fill the
 * signer spinner (title shown, id sent with the OTP and approval requests), then the sign pages of
 * every attachment to sign are requested.
 */
public class SignaturesLoadObserver implements Observer<Object> {
    public final ApproveSignBusinessWorkflowActivity activity;
    /**
     * May be null when the server sends no attachment list.
     */
    public final List<AttachmentForSignModel> attachments;

    public SignaturesLoadObserver(ApproveSignBusinessWorkflowActivity activity, List<AttachmentForSignModel> attachments) {
        this.activity = activity;
        this.attachments = attachments;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The cast assumes the stream emits the encrypted body as a String. Any other element type
        // throws ClassCastException here.
        String encryptedResult = (String) o;
        Gson gson = new Gson();
        GetPersonalDigitalSignaturesResponse response = gson.fromJson(CommonUtils.decryptPayload(encryptedResult), GetPersonalDigitalSignaturesResponse.class);
        // Both checks must pass. A success status with null data goes to the else branch, which
        // hides the loader and shows the server message.
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && response.getData() != null) {
            ArrayList<SpinnerItem> items = new ArrayList<>();
            for (GetPersonalDigitalSignaturesModel signature : response.getData()) {
                items.add(new SpinnerItem(signature.getTitle(), signature.getId()));
            }
            // The list can be empty when the server returns no signatures, and it is still passed
            // on.
            activity.spinnerUserSignature.setItems(items,
                    LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_approvebs_nguoiky),
                    activity.getSupportFragmentManager());
            // Null and empty lists are treated alike. With two attachments, loadSignPage runs
            // twice and this method leaves layoutLoading visible.
            if (attachments != null && attachments.size() > 0) {
                for (AttachmentForSignModel attachment : attachments) {
                    ApproveSignBusinessWorkflowActivity.loadSignPage(activity, attachment);
                }
            } else {
                // No page request follows, so the loader is hidden now.
                activity.layoutLoading.setVisibility(View.GONE);
            }
        } else {
            activity.layoutLoading.setVisibility(View.GONE);
            CommonUtils.showToastIfNotEmpty(activity.context, response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed request shows the generic localized warning instead of a server message, and
        // leaves the spinner as it was.
        activity.layoutLoading.setVisibility(View.GONE);
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
