/*
 * Backs the header's code 8 action. The reason and attachments from the attachment sheet go out
 * through handleAction2 with the current workflow id, after the progress dialog is shown, and a
 * HandleDetailObserver takes the reply.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.SupplementActionRequest;
import com.dravivo.sureportal.models.evvelor.SupplementAttachmentsModel;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonAttachmentBSDialog;
import app.network.SurePortalRequests;

import java.util.List;

public class SupplementAttachmentListener implements AddReasonAttachmentBSDialog.AttachmentReasonListener {
    public final DetailBusinessWorkflowActivity activity;

    public SupplementAttachmentListener(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitted(String reason, List<SupplementAttachmentsModel> attachments) {
        String id = activity.businessWorkflowId;
        activity.showProgressDialog();
        // The body is the same SupplementActionRequest that SupplementReasonListener sends; only
        // the endpoint and the observer differ.
        SurePortalRequests.handleAction2(activity.context, new SupplementActionRequest(id, reason, attachments))
                .subscribe(new HandleDetailObserver(activity));
    }
}
