/*
 * Refreshes the forward dialog's choose button through updateChooseButton on every text change,
 * chip addition and chip removal. Removing a chip also clears the action flag on each selected
 * user whose id matches the chip's code, while leaving those users in selectedUsers.
 */
package app.workflow;

import com.lacviet.spchipinput.model.ChipItem;
import com.dravivo.sureportal.views.dialogs.evvelor.ForwardBusinessWorkflowDialog;

public class ForwardBusinessWorkflowChipListener implements com.lacviet.spchipinput.ChipsInput.ChipsListener {
    public final ForwardBusinessWorkflowDialog dialog;

    public ForwardBusinessWorkflowChipListener(ForwardBusinessWorkflowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence text) {
        ForwardBusinessWorkflowDialog.updateChooseButton(dialog);
    }

    @Override
    public void onChipRemoved(ChipItem chip, int newSize) {
        String userId = chip.getCode();
        // The loop checks every entry, so each user with a repeated id is cleared too.
        for (int i = 0; i < dialog.selectedUsers.size(); i++) {
            if (dialog.selectedUsers.get(i).getUserID().equals(userId)) {
                dialog.selectedUsers.get(i).setActionOne(false);
            }
        }
        ForwardBusinessWorkflowDialog.updateChooseButton(dialog);
    }

    @Override
    public void onChipAdded(ChipItem chip, int newSize) {
        ForwardBusinessWorkflowDialog.updateChooseButton(dialog);
    }
}
