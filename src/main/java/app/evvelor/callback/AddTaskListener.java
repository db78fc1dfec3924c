/*
 * Inserts a new task row into the procedure step list when the task dialog saves. The row is
 * placed at the index findNextParentIndex gives for the clicked step, or at the list end when that
 * index is unchanged. It is linked back to the step through the step's id. Deleting from the
 * dialog does nothing here.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.views.dialogs.evvelor.EditWorkflowTaskDialog;

import app.adapter.ProcedureWorkflowAdapter;
import app.util.CommonUtils;

public class AddTaskListener implements EditWorkflowTaskDialog.TaskDialogListener {
    public final EditProcedureBusinessWorkflowActivity activity;
    public final WorkflowTemplateGenerateModel model;
    public final int position;

    public AddTaskListener(EditProcedureBusinessWorkflowActivity activity, WorkflowTemplateGenerateModel model, int position) {
        this.activity = activity;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onTaskSaved(String entityName, String entityId, int processDate, boolean isSignature, int errorDate) {
        ProcedureWorkflowAdapter stepAdapter = this.activity.stepAdapter;
        WorkflowTemplateGenerateModel step = model;
        // tính positionOfInsert
        int positionOfInsert = this.position;
        // The clicked step's id is stored on the new task through setIdStep; RemoveTaskListener
        // later searches indexOfStep with this same id to remove the step's tasks.
        final String markedId = step.getId();
        // Worked case: with 6 rows, the clicked step at 2 and an unchanged result of 2, the index
        // becomes 6, so the row is appended and its order comes from row 5.
        positionOfInsert = stepAdapter.findNextParentIndex(positionOfInsert);
        // No parent follows this step, so its tasks end the list.
        if (positionOfInsert == this.position) positionOfInsert = stepAdapter.steps.size();
        WorkflowTemplateGenerateModel p = new WorkflowTemplateGenerateModel();
        p.setAssignTo(entityName);
        p.setAssignToValue(entityId);
        p.setOperation(processDate);
        p.setSignCa(isSignature);
        p.setDurationValue(errorDate);
        p.setJobTitle(false);
        p.setIdStep(markedId);
        p.setDepartmentId("00000000-0000-0000-0000-000000000000");
        // Each task gets its own fresh id, separate from the step id it points to.
        p.setId(CommonUtils.generateUuid());
        p.setDescription("");
        // Order continues from the row just before the insertion point. A child with
        // order 3 gives 4; a parent row there gives 1.
        int order = 1;
        if (!stepAdapter.steps.get(positionOfInsert - 1).isParent()) {
            order = stepAdapter.steps.get(positionOfInsert - 1).getOrderValue() + 1;
        }
        p.setOrderValue(order);
        // The list is changed first and then only that index is notified, so the adapter animates
        // one new row instead of rebinding the whole list.
        stepAdapter.steps.add(positionOfInsert, p);
        stepAdapter.notifyItemInserted(positionOfInsert);
    }

    @Override
    public void onTaskDeleted() {

    }
}
