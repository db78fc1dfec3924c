/*
 * Writes the results of the task edit dialog back into the procedure edit screen's step list. Each
 * instance is tied to one step index: saving overwrites that step's fields and deleting removes
 * it. In both cases the adapter is told about that single position only.
 */
package app.evvelor.callback;

import app.adapter.ProcedureWorkflowAdapter;
import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.views.dialogs.evvelor.EditWorkflowTaskDialog;

public class EditWorkflowTaskListener implements EditWorkflowTaskDialog.TaskDialogListener {

    public final EditProcedureBusinessWorkflowActivity activity;
    /**
     * This index into adapter.steps is fixed at construction, so it points at whatever step sits
     * there when the callback runs.
     */
    public final int position;

    public EditWorkflowTaskListener(EditProcedureBusinessWorkflowActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onTaskSaved(String assignTo, String assignToValue, int operation, boolean signCa, int durationValue) {
        ProcedureWorkflowAdapter adapter = activity.stepAdapter;
        int taskPosition = this.position;
        // Only the entry whose index equals position is changed; a position outside the list
        // leaves every step untouched.
        for (int i = 0; i < adapter.steps.size(); i++) {
            if (i == taskPosition) {
                WorkflowTemplateGenerateModel task = adapter.steps.get(i);
                task.setAssignTo(assignTo);
                task.setAssignToValue(assignToValue);
                task.setOperation(operation);
                task.setSignCa(signCa);
                task.setDurationValue(durationValue);
                // A saved task always has its job title flag cleared.
                task.setJobTitle(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onTaskDeleted() {
        ProcedureWorkflowAdapter adapter = activity.stepAdapter;
        int taskPosition = this.position;
        adapter.steps.remove(taskPosition);
        adapter.notifyItemRemoved(taskPosition);
    }
}
