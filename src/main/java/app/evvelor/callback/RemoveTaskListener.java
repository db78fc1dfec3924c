/*
 * Deletes a step and its tasks when the confirm dialog's button is pressed. It removes the row at
 * the stored position and then repeatedly removes rows that indexOfStep finds for that row's id.
 * Each removal gets its own adapter notification.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;

import app.adapter.ProcedureWorkflowAdapter;

public class RemoveTaskListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final EditProcedureBusinessWorkflowActivity activity;
    public final WorkflowTemplateGenerateModel model;
    public final int position;

    public RemoveTaskListener(EditProcedureBusinessWorkflowActivity activity, WorkflowTemplateGenerateModel model, int position) {
        this.activity = activity;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        ProcedureWorkflowAdapter stepAdapter = activity.stepAdapter;
        WorkflowTemplateGenerateModel model = this.model;
        int position = this.position;
        // xóa
        stepAdapter.steps.remove(position);
        stepAdapter.notifyItemRemoved(position);
        // The id is read from the stored model, not from the list, so it is still available after
        // the row has been removed.
        final String markedId = model.getId();
        int index;
        // The search restarts after each removal because later indices shift down, and the loop
        // stops at -1. Example: step at 3 with tasks at 4 and 5 leaves the tasks at 3 and 4; the
        // first is removed at 3, and the second then moves to 3 and is found next.
        while ((index = stepAdapter.indexOfStep(markedId)) != -1) {
            stepAdapter.steps.remove(index);
            stepAdapter.notifyItemRemoved(index);
        }
    }
}
