package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import app.ui.tint.AppDialog;
import app.ui.tint.DialogAction;

/**
 * Closes the confirmation dialog without sending anything. The activity argument is accepted but
 * never stored.
 */
public class DismissDialogListener implements AppDialog.ConfirmDialogCallback {
    public DismissDialogListener(DetailBusinessWorkflowActivity activity) {
    }

    @Override
    public void onClick(AppDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
