/*
 * Closes the dialog whose button was pressed; it serves as the cancel action of the receive
 * confirmation. The activity passed to the constructor is not kept.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    public DismissDialogListener(DetailBusinessWorkflowActivity activity) {
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
