/*
 * Dismisses the workflow task dialog when clicked, without notifying its listener.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.EditWorkflowTaskDialog;

public class EditWorkflowTaskCloseListener implements View.OnClickListener {
    public final EditWorkflowTaskDialog dialog;

    public EditWorkflowTaskCloseListener(EditWorkflowTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
