/*
 * Sends the forward request for the current workflow once the forward dialog returns a recipient
 * and comment. It shows the progress dialog first and hands the reply to a TransferDetailObserver.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.ForwardActionRequest;
import com.dravivo.sureportal.views.dialogs.evvelor.ForwardBusinessWorkflowDialog;
import app.network.SurePortalRequests;

public class ForwardSelectionListener implements ForwardBusinessWorkflowDialog.ForwardDialogListener {
    public final DetailBusinessWorkflowActivity activity;

    public ForwardSelectionListener(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onForwardSelected(String forwardTo, String comment) {
        activity.showProgressDialog();
        // The request carries the workflow id, the chosen forwardTo value and the comment, in that
        // order.
        SurePortalRequests.forwardAction2(activity.context, new ForwardActionRequest(activity.businessWorkflowId, forwardTo, comment))
                .subscribe(new TransferDetailObserver(activity));
    }
}
