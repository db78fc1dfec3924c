/*
 * Backs the header's code 13 action. The reason and attachments from the attachment sheet go out
 * through supplementAction2 for the current workflow id, after the progress dialog is shown, and a
 * SupplementDetailObserver takes the reply.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.SupplementActionRequest;
import com.dravivo.sureportal.models.evvelor.SupplementAttachmentsModel;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonAttachmentBSDialog;
import app.network.SurePortalRequests;

import java.util.List;

public class SupplementReasonListener implements AddReasonAttachmentBSDialog.AttachmentReasonListener {
    public final DetailBusinessWorkflowActivity activity;

    public SupplementReasonListener(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitted(String reason, List<SupplementAttachmentsModel> attachments) {
        String id = activity.businessWorkflowId;
        activity.showProgressDialog();
        // This is the same body SupplementAttachmentListener builds, but this listener calls the
        // supplement endpoint instead of the handle endpoint.
        SurePortalRequests.supplementAction2(activity.context, new SupplementActionRequest(id, reason, attachments))
                .subscribe(new SupplementDetailObserver(activity));
    }
}
