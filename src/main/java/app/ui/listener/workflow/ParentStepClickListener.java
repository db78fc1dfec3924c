/*
 * Handles a click on a parent step by calling editStep on the hosting activity with the step's
 * model and current adapter position. This is the same call ParentEditClickListener makes.
 */
package app.ui.listener.workflow;

import app.adapter.ProcedureWorkflowAdapter;

import android.view.View;

import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.views.viewholder.evvelor.ProcedureWorkflowParentViewHolder;

public class ParentStepClickListener implements View.OnClickListener {
    public final ProcedureWorkflowParentViewHolder holder;
    public final ProcedureWorkflowAdapter.ActionListener callback;
    public final WorkflowTemplateGenerateModel model;

    public ParentStepClickListener(ProcedureWorkflowParentViewHolder holder, ProcedureWorkflowAdapter.ActionListener callback, WorkflowTemplateGenerateModel model) {
        this.holder = holder;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time. The callback is assumed to be the activity, and the
        // cast throws ClassCastException if it is not.
        int position = holder.getAdapterPosition();
        ((EditProcedureBusinessWorkflowActivity) callback).editStep(model, position);
    }
}
