/*
 * Handles a click on a parent step by asking the hosting activity to edit it. It passes the step's
 * model and the row's current adapter position to editStep.
 */
package app.ui.listener.workflow;

import app.adapter.ProcedureWorkflowAdapter;

import android.view.View;

import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.views.viewholder.evvelor.ProcedureWorkflowParentViewHolder;

public class ParentEditClickListener implements View.OnClickListener {
    public final ProcedureWorkflowParentViewHolder holder;
    public final ProcedureWorkflowAdapter.ActionListener callback;
    public final WorkflowTemplateGenerateModel model;

    public ParentEditClickListener(ProcedureWorkflowParentViewHolder holder, ProcedureWorkflowAdapter.ActionListener callback, WorkflowTemplateGenerateModel model) {
        this.holder = holder;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The callback must be an EditProcedureBusinessWorkflowActivity, or the cast on the next
        // line throws ClassCastException.
        int position = holder.getAdapterPosition();
        ((EditProcedureBusinessWorkflowActivity) callback).editStep(model, position);
    }
}
