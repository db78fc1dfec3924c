/*
 * Sends a revoke request with the current workflow id and the reason typed in the reason sheet.
 * Progress is shown first, and the reply goes to a RevokeDetailObserver.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.ApproveActionRequest;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonBSDialog;
import app.network.SurePortalRequests;

public class RevokeReasonListener implements AddReasonBSDialog.ReasonListener {
    public final DetailBusinessWorkflowActivity activity;

    public RevokeReasonListener(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitted(String reason) {
        String id = activity.businessWorkflowId;
        activity.showProgressDialog();
        // As with reject, the body is an ApproveActionRequest of id and reason.
        SurePortalRequests.revokeAction2(activity.context, new ApproveActionRequest(id, reason))
                .subscribe(new RevokeDetailObserver(activity));
    }
}
