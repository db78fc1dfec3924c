/*
 * Binds the assignment dialog's views. Three required views go into the dialog's fields and two
 * more are only checked, and unbind nulls those three fields and can run only once.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class AssignBusinessWorkflowDialog_ViewBinding implements Unbinder {
    public AssignBusinessWorkflowDialog target;

    public AssignBusinessWorkflowDialog_ViewBinding(final AssignBusinessWorkflowDialog target, final View source) {
        this.target = target;
        // Found and type-checked but kept in a local, so the layout must contain it even though
        // the dialog never receives it.
        TextView textWorkflowAssignbsGiaovieccho = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_assignbs_giaovieccho, "field 'textWorkflowAssignbsGiaovieccho'"), R.id.text_workflow_assignbs_giaovieccho, "field 'textWorkflowAssignbsGiaovieccho'", TextView.class);

        target.editTextOpinion = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_assignbs_nhapykien, "field 'editTextOpinion'"), R.id.text_workflow_assignbs_nhapykien, "field 'editTextOpinion'", EditText.class);
        target.textViewOK = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_assignbs_dongy, "field 'textViewOK'"), R.id.text_workflow_assignbs_dongy, "field 'textViewOK'", TextView.class);
        // Likewise, the title view must exist in the layout but is not stored.
        TextView textViewTitle = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_assignbs_tieude, "field 'textViewTitle'"), R.id.text_workflow_assignbs_tieude, "field 'textViewTitle'", TextView.class);
        target.btnChooseAssign = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_assignbs_chon, "field 'btnChooseAssign'"), R.id.text_workflow_assignbs_chon, "field 'btnChooseAssign'", TextView.class);
    }

    @Override
    public void unbind() {
        AssignBusinessWorkflowDialog target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means this binding no longer holds the dialog once unbind
        // returns.
        this.target = null;

        target.editTextOpinion = null;
        target.textViewOK = null;
        target.btnChooseAssign = null;
    }
}
