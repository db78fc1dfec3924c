/*
 * Saves the task. With no chip selected it shows a toast and keeps the dialog open. Otherwise it
 * passes the first chip's code and label, the type spinner's position, the sign switch state and
 * the number picker's value to listener.onTaskSaved, then dismisses the dialog.
 */
package app.workflow;

import android.view.View;

import com.lacviet.spchipinput.model.ChipItem;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.dialogs.evvelor.EditWorkflowTaskDialog;

public class EditWorkflowTaskSaveListener implements View.OnClickListener {
    public final EditWorkflowTaskDialog dialog;

    public EditWorkflowTaskSaveListener(EditWorkflowTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.chipsInput.getSelectedChipList1().size() == 0) {
            CommonUtils.showToastIfNotEmpty(dialog.context, LanguageUtils.getLocalizedString(dialog.context, R.string.text_workflow_registerprocedure_chuachonguoixuly));
            return;
        }
        // Only the first selected chip is used, even if the input holds more than one.
        dialog.listener.onTaskSaved(((ChipItem) dialog.chipsInput.getSelectedChipList1().get(0)).getCode(), ((ChipItem) dialog.chipsInput.getSelectedChipList1().get(0)).getLabel(), dialog.typeSpinner.getSelectedItemPosition(), dialog.switchSign.checked, dialog.numberPicker.getValue());
        dialog.dismiss();
    }
}
