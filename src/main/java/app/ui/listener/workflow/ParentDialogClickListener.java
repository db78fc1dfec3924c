/*
 * Handles a click on a parent step by opening an EditWorkflowTaskDialog for adding a task. The
 * dialog's listener is an AddTaskListener built from the hosting activity, the step's model and
 * the row position.
 */
package app.ui.listener.workflow;

import app.evvelor.callback.AddTaskListener;
import app.adapter.ProcedureWorkflowAdapter;

import android.os.Bundle;
import android.view.View;

import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.views.dialogs.evvelor.EditWorkflowTaskDialog;
import com.dravivo.sureportal.views.viewholder.evvelor.ProcedureWorkflowParentViewHolder;

public class ParentDialogClickListener implements View.OnClickListener {
    public final ProcedureWorkflowParentViewHolder holder;
    public final ProcedureWorkflowAdapter.ActionListener callback;
    public final WorkflowTemplateGenerateModel model;

    public ParentDialogClickListener(ProcedureWorkflowParentViewHolder holder, ProcedureWorkflowAdapter.ActionListener callback, WorkflowTemplateGenerateModel model) {
        this.holder = holder;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // Read on each click so it follows adapter changes; the same value goes into the dialog
        // arguments and to the listener.
        int position = holder.getAdapterPosition();
        EditProcedureBusinessWorkflowActivity activity = (EditProcedureBusinessWorkflowActivity) callback;
        EditWorkflowTaskDialog dialog = new EditWorkflowTaskDialog();
        Bundle bundle = new Bundle();
        // Unlike the child edit click, which passes -1 together with the model, this passes the
        // real position and puts no model in the bundle.
        bundle.putInt("POSITION_ITEM", position);
        dialog.setArguments(bundle);
        dialog.listener = new AddTaskListener(activity, model, position);
        dialog.show(activity.getSupportFragmentManager(), EditWorkflowTaskDialog.class.getName());
    }
}
