package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.EditWorkflowStepDialog;

public class EditWorkflowStepSaveListener implements View.OnClickListener {
    public final EditWorkflowStepDialog dialog;

    public EditWorkflowStepSaveListener(EditWorkflowStepDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.editTextStep.getText().toString().isEmpty();
        // The protocol is sent as a spinner position. The step is sent as the id of the selected
        // adapter item.
        dialog.confirmListener.onConfirm(dialog.editTextStep.getText().toString(), dialog.protocolSpinner.getSelectedItemPosition(), dialog.stepAdapter.getItem(dialog.stepSpinner.getSelectedItemPosition()).getId());
        dialog.dismiss();
    }
}
