package app.procedure.search;

import app.prefs.PrefsHelper;
import com.dravivo.sureportal.models.digital_procedure.UserAssignResponseModel;
import com.dravivo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;

import io.reactivex.functions.Consumer;

/**
 * Success handler for the approver-user request. It reads the cached users and either reloads
 * through the dialog when the cache is empty or fills the dialog's assign-user list and sets it as
 * the chips input's suggestions.
 */
public final class ApproverListSuccessCallback implements Consumer {
    public final AdvanceSearchProcedureDialog dialog;

    public ApproverListSuccessCallback(AdvanceSearchProcedureDialog advanceSearchProcedureDialog) {
        this.dialog = advanceSearchProcedureDialog;
    }

    @Override
    public final void accept(Object obj) {
        UserAssignResponseModel model = PrefsHelper.getUsers();
        // An empty cache after success sends control back to loadAssignUsers, as the error path
        // does.
        if (model == null) {
            dialog.loadAssignUsers();
        } else {
            dialog.addAssignUsers(model.getData());
            // addAssignUsers must run before this line, because the filterable list is the
            // dialog's assignUsers that it fills.
            dialog.inputApprove.setFilterableList(dialog.assignUsers);
        }
    }
}
