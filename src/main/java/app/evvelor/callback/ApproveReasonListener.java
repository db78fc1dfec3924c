/*
 * Turns a reason typed in the reason sheet into a check request for the current workflow. It shows
 * the progress dialog, sends the workflow id with the reason, and hands the reply to a
 * ReviewActionObserver bound to the same activity.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.ApproveActionRequest;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonBSDialog;
import app.network.SurePortalRequests;

public class ApproveReasonListener implements AddReasonBSDialog.ReasonListener {
    public final DetailBusinessWorkflowActivity activity;

    public ApproveReasonListener(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitted(String reason) {
        // Progress is shown before the request starts; closing it is left to the observer.
        activity.showProgressDialog();
        SurePortalRequests.checkAction2(activity.context, new ApproveActionRequest(activity.businessWorkflowId, reason))
                .subscribe(new ReviewActionObserver(activity));
    }
}
