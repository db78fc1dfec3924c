/*
 * Mirrors the selection state of the assignment dialog's chip input in its user lists. Adding a
 * chip searches dialog.assignedUsers for users with the chip's id, job title and department, sets
 * their action flag and appends them to selectedUsers and resultUsers. Removing a chip clears the
 * flag and takes every selected user with that id out of both lists. Text changes do nothing.
 */
package app.workflow;

import com.lacviet.spchipinput.model.ChipItem;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.views.dialogs.evvelor.AssignmentBusinessWorkflowDialog;

public class AssignmentBusinessWorkflowChipListener implements com.lacviet.spchipinput.ChipsInput.ChipsListener {
    public final AssignmentBusinessWorkflowDialog dialog;

    public AssignmentBusinessWorkflowChipListener(AssignmentBusinessWorkflowDialog dialog) {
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
        // For example, info "Clerk - Finance" matches only a user whose job title is "Clerk" and
        // whose parent name is "Finance"; every match is appended, and info needs the separator so
        // that parts[1] exists.
        for (ListFilterTreeUserDepartmentModel user : dialog.assignedUsers) {
            if (user.getUserID() != null && user.getUserID().equals(userId) && user.getJobTitle() != null
                    && user.getJobTitle().equals(parts[0]) && user.getParentName() != null
                    && user.getParentName().equals(parts[1])) {
                user.setActionOne(true);
                dialog.selectedUsers.add(user);
                dialog.resultUsers.add(user);
            }
        }
    }

    @Override
    public void onChipRemoved(ChipItem chip, int newSize) {
        String userId = chip.getCode();
        // The loop runs from the end so that remove(i) does not shift entries that are still to be
        // checked.
        for (int i = dialog.selectedUsers.size() - 1; i >= 0; i--) {
            // Removal matches by id alone (picker chips carry only the name as info), clears the
            // flag and drops the user from selectedUsers and resultUsers.
            ListFilterTreeUserDepartmentModel user = dialog.selectedUsers.get(i);
            // A user with a null id is skipped rather than compared.
            if (user.getUserID() != null && user.getUserID().equals(userId)) {
                user.setActionOne(false);
                dialog.selectedUsers.remove(i);
                // If both fields hold the same list, the user is already gone from it, so it is
                // not removed again.
                if (dialog.resultUsers != dialog.selectedUsers) {
                    dialog.resultUsers.remove(user);
                }
            }
        }
    }
}
