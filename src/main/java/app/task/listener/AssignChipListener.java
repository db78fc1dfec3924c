package app.task.listener;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.app.task.AssignActionActivity;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;

import com.lacviet.spchipinput.model.ChipItem;
import app.ui.helpers.UiHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * When a member chip is removed, this clears the action flag matching the chip's typeAction and
 * takes the user's entry out of selectedUserDepartments, so the member is no longer sent.
 */
public final class AssignChipListener implements ChipsInput.ChipsListener {
    public final AssignActionActivity activity;

    @Override
    public void onTextChanged(CharSequence text) {
    }

    public AssignChipListener(AssignActionActivity assignActionActivity) {
        this.activity = assignActionActivity;
    }

    @Override
    public void onChipAdded(ChipItem chip, int position) {
    }

    @Override
    public void onChipRemoved(ChipItem chip, int position) {
        AssignActionActivity assignActionActivity = this.activity;
        String code = chip.getCode();
        int currentTypeAction = chip.getTypeAction();
        Collection collection = assignActionActivity.selectedUserDepartments;
        // The size is read once, so the loop expects the list not to change while it runs.
        int length = collection.size();
        for (int i = 0; i < length; i++) {
            ListFilterTreeUserDepartmentModel itemUser = (ListFilterTreeUserDepartmentModel) UiHelper.getCheckedItem(assignActionActivity.selectedUserDepartments, i, "listUserChoose!![i]");
            // Every entry whose userID equals the chip code is updated, so duplicates are all
            // cleared. A typeAction outside 1 to 3 changes nothing.
            if (Objects.equals(itemUser.getUserID(), code)) {
                if (currentTypeAction == 1) {
                    ((ListFilterTreeUserDepartmentModel) UiHelper.getCheckedItem(assignActionActivity.selectedUserDepartments, i, "listUserChoose!![i]")).setActionOne(false);
                }
                if (currentTypeAction == 2) {
                    ((ListFilterTreeUserDepartmentModel) UiHelper.getCheckedItem(assignActionActivity.selectedUserDepartments, i, "listUserChoose!![i]")).setActionTwo(false);
                }
                if (currentTypeAction == 3) {
                    ((ListFilterTreeUserDepartmentModel) UiHelper.getCheckedItem(assignActionActivity.selectedUserDepartments, i, "listUserChoose!![i]")).setActionThree(false);
                }
            }
        }
        // The entry leaves the selection as the picker drops one with no flag set. A new list is
        // built, so a caller walking the old one (onActivityResult removing chips) is undisturbed.
        ArrayList<ListFilterTreeUserDepartmentModel> remaining = new ArrayList<>();
        for (ListFilterTreeUserDepartmentModel itemUser : assignActionActivity.selectedUserDepartments) {
            if (!Objects.equals(itemUser.getUserID(), code)) {
                remaining.add(itemUser);
            }
        }
        assignActionActivity.selectedUserDepartments = remaining;
    }
}
