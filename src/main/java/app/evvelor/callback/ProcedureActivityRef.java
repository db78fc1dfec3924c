/*
 * Keeps a reference to the edit-procedure activity and is typed as the name dialog's confirm
 * listener. It overrides none of that interface's methods.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;

import app.workflow.InputNameDialog;

public class ProcedureActivityRef implements InputNameDialog.OnNameConfirmedListener {
    public final EditProcedureBusinessWorkflowActivity activity;

    public ProcedureActivityRef(EditProcedureBusinessWorkflowActivity activity) {
        this.activity = activity;
    }
}
