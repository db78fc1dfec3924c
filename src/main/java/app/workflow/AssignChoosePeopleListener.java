/*
 * Opens the people-picker activity from the assign dialog, passing the dialog's currently selected
 * users as a parcelable list extra along with a list-mode value.
 */
package app.workflow;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.app.common.ChoosePeopleActivity;
import com.dravivo.sureportal.views.dialogs.evvelor.AssignBusinessWorkflowDialog;

public class AssignChoosePeopleListener implements View.OnClickListener {

    public final AssignBusinessWorkflowDialog dialog;

    public AssignChoosePeopleListener(final AssignBusinessWorkflowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {

        Intent intent = new Intent(dialog.getContext(), ChoosePeopleActivity.class);
        intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", dialog.selectedUsers);
        intent.putExtra("LIST_MODE", 20);
        // The request is started through the dialog, so its result comes back to the dialog's own
        // result handling under request code 101.
        dialog.startActivityForResult(intent, 101);
    }

}
