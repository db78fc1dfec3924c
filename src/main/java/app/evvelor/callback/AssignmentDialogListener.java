package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.views.dialogs.evvelor.AssignmentBusinessWorkflowDialog;

/**
 * Listener of the assignment (transfer) dialog opened from the detail header. The dialog reads
 * the activity from it to send the transfer for the workflow open there.
 */
public class AssignmentDialogListener implements AssignmentBusinessWorkflowDialog.ActionListener {
    public final DetailBusinessWorkflowActivity activity;

    public AssignmentDialogListener(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }
}
