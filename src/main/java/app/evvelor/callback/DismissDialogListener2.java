package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;

/**
 * Closes the dialog whatever action was chosen. The activity is ignored.
 */
public class DismissDialogListener2 implements a.b.a.g.d {

    public DismissDialogListener2(EditProcedureBusinessWorkflowActivity activity) {
    }

    @Override
    public void a(a.b.a.g dialog, a.b.a.b action) {
        dialog.dismiss();
    }

}
