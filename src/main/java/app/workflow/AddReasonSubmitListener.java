/*
 * Sends the add-reason dialog's text to its listener's onSubmitted and then dismisses it; no check
 * for empty text is made, so a blank reason is still submitted.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonBSDialog;

public class AddReasonSubmitListener implements View.OnClickListener {

    public final AddReasonBSDialog dialog;

    public AddReasonSubmitListener(final AddReasonBSDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.listener.onSubmitted(dialog.editTextReason.getText().toString());
        dialog.dismiss();
    }
}
