/*
 * Handles a click on a child row of the procedure workflow list. When editing is allowed, it opens
 * an EditWorkflowTaskDialog seeded with the row's model. The dialog's result is wired to the
 * hosting activity through an EditWorkflowTaskListener.
 */
package app.ui.listener.workflow;

import app.evvelor.callback.EditWorkflowTaskListener;
import app.adapter.ProcedureWorkflowAdapter;

import android.os.Bundle;
import android.view.View;

import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.views.dialogs.evvelor.EditWorkflowTaskDialog;
import com.dravivo.sureportal.views.viewholder.evvelor.ProcedureWorkflowChildViewHolder;

public class ChildEditClickListener implements View.OnClickListener {
    public final ProcedureWorkflowChildViewHolder holder;
    /**
     * When false, clicks do nothing and no dialog opens.
     */
    public final boolean editable;
    public final ProcedureWorkflowAdapter.ActionListener callback;
    public final WorkflowTemplateGenerateModel model;

    public ChildEditClickListener(ProcedureWorkflowChildViewHolder holder, boolean editable, ProcedureWorkflowAdapter.ActionListener callback, WorkflowTemplateGenerateModel model) {
        this.holder = holder;
        this.editable = editable;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        if (editable) {
            // The position is read at click time rather than bind time, so it follows adapter
            // moves since binding; it goes to the listener, not into the dialog arguments.
            int position = holder.getAdapterPosition();
            // The callback must be the EditProcedureBusinessWorkflowActivity itself, or this cast
            // throws ClassCastException.
            EditProcedureBusinessWorkflowActivity activity = (EditProcedureBusinessWorkflowActivity) callback;
            EditWorkflowTaskDialog dialog = new EditWorkflowTaskDialog();
            Bundle bundle = new Bundle();
            // Child items are edited from their data, not from a list position
            bundle.putInt("POSITION_ITEM", -1);
            bundle.putParcelable("DATA_ITEM_PROCEDURE_WORKFLOW", model);
            dialog.setArguments(bundle);
            dialog.listener = new EditWorkflowTaskListener(activity, position);
            dialog.show(activity.getSupportFragmentManager(), EditWorkflowTaskDialog.class.getName());
        }
    }
}
