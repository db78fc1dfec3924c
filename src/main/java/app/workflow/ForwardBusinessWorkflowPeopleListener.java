/*
 * Opens ChoosePeopleActivity to choose the forward recipient. It passes selectedUsers under
 * DATA_LIST_PROCESSOR with IS_SELECT_ONLY set to true, and the result returns to the dialog's
 * onActivityResult with request code 101. No chips are cleared before it opens.
 */
package app.workflow;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.app.common.ChoosePeopleActivity;
import com.dravivo.sureportal.views.dialogs.evvelor.ForwardBusinessWorkflowDialog;

public class ForwardBusinessWorkflowPeopleListener implements View.OnClickListener {
    public final ForwardBusinessWorkflowDialog dialog;

    public ForwardBusinessWorkflowPeopleListener(ForwardBusinessWorkflowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dialog.getContext(), ChoosePeopleActivity.class);
        intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", dialog.selectedUsers);
        intent.putExtra("IS_SELECT_ONLY", true);
        dialog.startActivityForResult(intent, 101);
    }
}
