/*
 * Sends a reject request with the workflow id and the reason typed in the reason sheet, after
 * showing the progress dialog. The reply goes to a RejectWorkflowObserver.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.ApproveActionRequest;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonBSDialog;
import app.network.SurePortalRequests;

public class RejectReasonListener implements AddReasonBSDialog.ReasonListener {
    public final DetailBusinessWorkflowActivity activity;

    public RejectReasonListener(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitted(String reason) {
        activity.showProgressDialog();
        // The reject call reuses ApproveActionRequest as its body of id and reason.
        SurePortalRequests.rejectAction2(activity.context, new ApproveActionRequest(activity.businessWorkflowId, reason))
                .subscribe(new RejectWorkflowObserver(activity));
    }
}
