/*
 * A click handler tied to one return dialog, held in a final field set at construction; the
 * dialog's result listener is not called on this path.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.ReturnBusinessWorkflowDialog;

/**
 * Closes the return dialog with dismiss() and reports nothing.
 */
public class ReturnDismissClickListener implements View.OnClickListener {

    public final ReturnBusinessWorkflowDialog dialog;

    public ReturnDismissClickListener(final ReturnBusinessWorkflowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }

}
