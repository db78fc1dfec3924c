/*
 * Handles the encrypted response of an attachment check for BelneTecActionActivity. The payload is
 * decrypted and parsed with Gson. When the status is success and the data flag is true, the
 * activity loads the page image of the current attachment. The progress dialog is hidden only in
 * onError and onComplete, not in onNext, so it stays up while that load starts.
 */
package app.digital.procedure.listeners;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.models.digital_procedure.CheckAttachmentResponse;

public class CheckAttachmentSubscriber implements Observer {

    public final BelneTecActionActivity activity;

    /**
     * CheckAttachmentSubscriber
     * @param _activity BelneTecActionActivity
     */
    public CheckAttachmentSubscriber(BelneTecActionActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String payload = (String) o;
        Gson gson = new Gson();
        CheckAttachmentResponse result = gson.fromJson(
                CommonUtils.decryptPayload(payload), CheckAttachmentResponse.class
        );
        if (result.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            // A false flag or a non-success status does nothing here apart from the dialog being
            // hidden on completion.
            if (result.isData()) {
                // The attachment is chosen by activity.attachmentIndex, and the page argument is
                // activity.totalPages as text. CountPageSubscriber stores that count on a
                // successful count before it starts this check.
                activity.loadPageImage(
                        activity.attachments.get(activity.attachmentIndex).getID(),
                        String.valueOf(activity.totalPages)
                );
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        activity.hideProgressDialog();
    }
}
