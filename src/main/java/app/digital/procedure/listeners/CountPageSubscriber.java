/*
 * Handles the page-count response for an attachment, then chains the attachment check. onNext
 * decrypts and parses the count, shows it as " / n", stores it in activity.totalPages and fills
 * the page field. onComplete, and onError through it, reopens the progress dialog and subscribes a
 * CheckAttachmentSubscriber built from the procedure ID and attachment path held here. The check
 * therefore runs whether the count succeeded or not.
 */
package app.digital.procedure.listeners;

import app.network.SurePortalRequests;
import app.api.codes.ResultCodes;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.models.digital_procedure.CheckAttachmentRequest;
import com.dravivo.sureportal.models.digital_procedure.CountPageResponse;

public class CountPageSubscriber implements Observer {

    public final BelneTecActionActivity activity;
    /**
     * Kept only to build the CheckAttachmentRequest in onComplete, together with attachmentPath.
     */
    public final String procedureId;
    public final String attachmentPath;

    /**
     * CountPageSubscriber
     * @param _activity BelneTecActionActivity
     * @param _procedureId procedure ID
     * @param _attachmentPath attachment path
     */
    public CountPageSubscriber(BelneTecActionActivity _activity, String _procedureId, String _attachmentPath) {
        activity = _activity;
        procedureId = _procedureId;
        attachmentPath = _attachmentPath;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String payload = (String) o;
        Gson gson = new Gson();
        CountPageResponse result = gson.fromJson(CommonUtils.decryptPayload(payload), CountPageResponse.class);
        if (result.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            // Example: a count of 5 shows " / 5" next to the page field.
            activity.tvSumePage.setText(" / " + result.getData());
            activity.totalPages = result.getData();
            // If the activity already has a signing position, its page number is shown; otherwise
            // the text is built by UiHelper from the total just stored. For this reason totalPages
            // must be assigned first.
            activity.edtCountPage.setText(
                    activity.signingPosition != null ? String.valueOf(activity.signingPosition.getPageNumber())
                    : UiHelper.appendIntAndString(new StringBuilder(), activity.totalPages, "")
            );
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed count is handled like a non-success status: the attachment check still runs.
        onComplete();
    }

    @Override
    public void onComplete() {
        // The dialog is hidden and shown again around the chained request.
        // CheckAttachmentSubscriber hides it when the check completes or fails.
        activity.hideProgressDialog();
        activity.showProgressDialog();
        SurePortalRequests
                .checkAttachment2(activity.context,
                        new CheckAttachmentRequest(procedureId, attachmentPath)
                )
                .subscribe(new CheckAttachmentSubscriber(activity));
    }
}
