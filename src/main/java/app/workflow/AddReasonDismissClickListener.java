/*
 * A click handler tied to one add-reason dialog, held in a final field set at construction; the
 * dialog's submit listener is never reached on this path.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonBSDialog;

/**
 * Closes the add-reason dialog with dismiss() and reports nothing.
 */
public class AddReasonDismissClickListener implements View.OnClickListener {

    public final AddReasonBSDialog dialog;

    public AddReasonDismissClickListener(final AddReasonBSDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }

}
