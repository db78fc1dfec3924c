package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.EditWorkflowTaskDialog;

/**
 * This cancel button deletes the task: onTaskDeleted is called before dismiss() runs.
 */
public class EditWorkflowTaskCancelListener implements View.OnClickListener {
    public final EditWorkflowTaskDialog dialog;

    public EditWorkflowTaskCancelListener(EditWorkflowTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.listener.onTaskDeleted();
        dialog.dismiss();
    }
}
