/*
 * Opens ChoosePeopleActivity to pick the task's handler. It passes the current selectedUsers under
 * DATA_LIST_PROCESSOR with IS_SELECT_ONLY set to true, and the result comes back to the dialog's
 * onActivityResult with request code 101.
 */
package app.workflow;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.app.common.ChoosePeopleActivity;
import com.dravivo.sureportal.views.dialogs.evvelor.EditWorkflowTaskDialog;

public class EditWorkflowTaskPeopleListener implements View.OnClickListener {
    public final EditWorkflowTaskDialog dialog;

    public EditWorkflowTaskPeopleListener(EditWorkflowTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Chips from the previous pick are taken out of the chip input first; when
        // lastSelectedUsers is null, nothing is removed.
        if (dialog.lastSelectedUsers != null) {
            dialog.removeChips(dialog.lastSelectedUsers, dialog.chipsInput);
        }
        Intent intent = new Intent(dialog.getContext(), ChoosePeopleActivity.class);
        intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", dialog.selectedUsers);
        intent.putExtra("IS_SELECT_ONLY", true);
        dialog.startActivityForResult(intent, 101);
    }
}
