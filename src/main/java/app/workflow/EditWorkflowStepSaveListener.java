/*
 * Confirms the workflow step dialog. An empty step name puts an error on the field and keeps the
 * dialog open. Otherwise the name, the protocol spinner's position and the id of the step chosen
 * in stepAdapter go to confirmListener before the dialog closes.
 */
package app.workflow;

import android.view.View;

import app.util.LanguageUtils;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.dialogs.evvelor.EditWorkflowStepDialog;

public class EditWorkflowStepSaveListener implements View.OnClickListener {
    public final EditWorkflowStepDialog dialog;

    public EditWorkflowStepSaveListener(EditWorkflowStepDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only isEmpty is checked, so a name made only of spaces is accepted.
        if (dialog.editTextStep.getText().toString().isEmpty()) {
            dialog.editTextStep.setError(LanguageUtils.getLocalizedString(dialog.context, R.string.text_workflow_registerprocedure_nhaptenbuoc));
            return;
        }
        dialog.confirmListener.onConfirm(dialog.editTextStep.getText().toString(), dialog.protocolSpinner.getSelectedItemPosition(), dialog.stepAdapter.getItem(dialog.stepSpinner.getSelectedItemPosition()).getId());
        dialog.dismiss();
    }
}
