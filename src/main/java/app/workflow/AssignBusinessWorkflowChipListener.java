/*
 * Keeps the assign dialog's user lists in step with the chips in its chip input. Adding a chip
 * looks up users in dialog.userModels with the same id, job title and department, sets their
 * action flag and appends them to selectedUsers and processorList. Removing a chip takes every
 * selected user with that id out of both lists and clears the flag. Text changes are ignored.
 */
package app.workflow;

import com.lacviet.spchipinput.model.ChipItem;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.views.dialogs.evvelor.AssignBusinessWorkflowDialog;

public class AssignBusinessWorkflowChipListener implements com.lacviet.spchipinput.ChipsInput.ChipsListener {
    public final AssignBusinessWorkflowDialog dialog;

    public AssignBusinessWorkflowChipListener(AssignBusinessWorkflowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence text) {
    }

    @Override
    public void onChipAdded(ChipItem chip, int newSize) {
        String userId = chip.getCode();
        String info = chip.getInfo();
        // The chip info holds "<job title> - <department name>"
        String[] parts = info.split(" - ");
        // Every matching user is appended, so adding the same chip twice adds the user twice; for
        // example, info "Manager - Sales" gives parts "Manager" and "Sales", and info must contain
        // the separator so that parts[1] exists.
        for (ListFilterTreeUserDepartmentModel user : dialog.userModels) {
            if (user.getUserID() != null && user.getUserID().equals(userId) && user.getJobTitle() != null
                    && user.getJobTitle().equals(parts[0]) && user.getParentName() != null
                    && user.getParentName().equals(parts[1])) {
                user.setActionOne(true);
                dialog.selectedUsers.add(user);
                dialog.processorList.add(user);
            }
        }
    }

    @Override
    public void onChipRemoved(ChipItem chip, int newSize) {
        String userId = chip.getCode();
        // Walking backwards keeps the indices still to be visited valid while remove(i) shifts
        // later entries down.
        for (int i = dialog.selectedUsers.size() - 1; i >= 0; i--) {
            // Removal matches by id alone, clears the flag and drops the user from
            // selectedUsers and processorList.
            if (dialog.selectedUsers.get(i).getUserID().equals(userId)) {
                ListFilterTreeUserDepartmentModel user = dialog.selectedUsers.remove(i);
                user.setActionOne(false);
                // When both fields refer to one list, the user has already left it, so a second
                // remove is skipped.
                if (dialog.processorList != dialog.selectedUsers) {
                    dialog.processorList.remove(user);
                }
            }
        }
    }
}
