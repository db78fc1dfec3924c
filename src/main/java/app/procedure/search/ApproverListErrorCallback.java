package app.procedure.search;

import com.dravivo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;

import io.reactivex.functions.Consumer;

/**
 * Error handler for the approver-user request that calls the dialog's loadAssignUsers again on
 * every error, so each failure starts a new load.
 */
public final class ApproverListErrorCallback implements Consumer {
    public final AdvanceSearchProcedureDialog dialog;

    public ApproverListErrorCallback(AdvanceSearchProcedureDialog advanceSearchProcedureDialog) {
        this.dialog = advanceSearchProcedureDialog;
    }

    @Override
    public final void accept(Object obj) {
        dialog.loadAssignUsers();
    }
}
