/*
 * Handles a remove click on a parent step by showing a MaterialDialog with localized content and
 * button texts. Confirming runs a RemoveTaskListener built from the activity, the step's model and
 * its position. Cancelling runs a DismissDialogListener2.
 */
package app.ui.listener.workflow;

import app.evvelor.callback.DismissDialogListener2;
import app.evvelor.callback.RemoveTaskListener;
import app.adapter.ProcedureWorkflowAdapter;
import app.util.LanguageUtils;

import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.views.viewholder.evvelor.ProcedureWorkflowParentViewHolder;

import com.afollestad.materialdialogs.MaterialDialog;

public class ParentRemoveClickListener implements View.OnClickListener {
    public final ProcedureWorkflowParentViewHolder holder;
    public final ProcedureWorkflowAdapter.ActionListener callback;
    public final WorkflowTemplateGenerateModel model;

    public ParentRemoveClickListener(ProcedureWorkflowParentViewHolder holder, ProcedureWorkflowAdapter.ActionListener callback, WorkflowTemplateGenerateModel model) {
        this.holder = holder;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The position is captured when the dialog opens, not when the user confirms, so
        // RemoveTaskListener gets the value from click time.
        int position = holder.getAdapterPosition();
        EditProcedureBusinessWorkflowActivity activity = (EditProcedureBusinessWorkflowActivity) callback;
        // Ask for confirmation before removing the step
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        // Each text is looked up through LanguageUtils using the activity's context field.
        builder.content(LanguageUtils.getString(activity.context, R.string.text_workflow_registerprocedure_thongbaoxoabuoc));
        builder.positiveText(LanguageUtils.getString(activity.context, R.string.text_workflow_registerprocedure_dongy));
        builder.negativeText(LanguageUtils.getString(activity.context, R.string.text_workflow_registerprocedure_huy));
        // Both button handlers receive the activity, but only the positive one gets the model and
        // the position.
        builder.onPositive(new RemoveTaskListener(activity, model, position));
        builder.onNegative(new DismissDialogListener2(activity));
        builder.show();
    }
}
