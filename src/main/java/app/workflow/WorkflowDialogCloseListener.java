package app.workflow;

import android.view.View;

/**
 * Close button handler for InputNameDialog. It only calls dismiss().
 */
public class WorkflowDialogCloseListener implements View.OnClickListener {
    public final InputNameDialog dialog;

    public WorkflowDialogCloseListener(InputNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
