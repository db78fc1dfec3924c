/*
 * Bridges the processor-selection dialog to the assign request. When the user confirms a
 * selection, it shows the progress dialog and sends the chosen processor, departments and message
 * for the activity's workflow. The reply is handed to AssignWorkflowObserver.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.AssignActionRequest;
import com.dravivo.sureportal.views.dialogs.evvelor.AssignBusinessWorkflowDialog;

import java.util.ArrayList;

import app.network.SurePortalRequests;

public class AssignDetailListener implements AssignBusinessWorkflowDialog.ProcessorSelectionListener {

    public final DetailBusinessWorkflowActivity activity;

    public AssignDetailListener(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcessorsSelected(String processorId, ArrayList<String> departments, String message) {
        activity.showProgressDialog();
        // The workflow id is read from the activity at the moment of selection, not when the
        // listener was created.
        AssignActionRequest request = new AssignActionRequest(activity.businessWorkflowId, processorId, departments, message);
        SurePortalRequests.assignAction2(activity.context, request).subscribe(new AssignWorkflowObserver(activity));
    }
}
