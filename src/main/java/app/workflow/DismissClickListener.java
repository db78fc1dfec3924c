/*
 * A click handler tied to one add-reason-attachment dialog, held in a final field set at
 * construction; the dialog's submit listener is not called here.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonAttachmentBSDialog;

/**
 * Closes the add-reason-attachment dialog with dismiss() and reports nothing.
 */
public class DismissClickListener implements View.OnClickListener {

    public final AddReasonAttachmentBSDialog dialog;

    public DismissClickListener(final AddReasonAttachmentBSDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }
}
