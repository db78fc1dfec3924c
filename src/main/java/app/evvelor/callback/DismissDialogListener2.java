/*
 * Closes the MaterialDialog whose button was pressed. The activity passed to the constructor is
 * not kept, and the button action is ignored.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;

public class DismissDialogListener2 implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {

    public DismissDialogListener2(EditProcedureBusinessWorkflowActivity activity) {
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        dialog.dismiss();
    }

}
