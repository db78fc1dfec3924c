/*
 * Dismisses the workflow step dialog when clicked, without calling its confirm listener.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.EditWorkflowStepDialog;

public class EditWorkflowStepCloseListener implements View.OnClickListener {
    public final EditWorkflowStepDialog dialog;

    public EditWorkflowStepCloseListener(EditWorkflowStepDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
