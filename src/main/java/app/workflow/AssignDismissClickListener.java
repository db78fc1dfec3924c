/*
 * A click handler tied to one assign dialog, held in a final field set at construction; the
 * dialog's processor listener is not called on this path.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.AssignBusinessWorkflowDialog;

/**
 * Closes the assign dialog with dismiss() and reports nothing.
 */
public class AssignDismissClickListener implements View.OnClickListener {

    public final AssignBusinessWorkflowDialog dialog;

    public AssignDismissClickListener(final AssignBusinessWorkflowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }


}
