/*
 * Connects an EditWorkflowTaskDialog to its inflated layout by finding each required view by id
 * and casting it to TextView. Three of the views are stored on the dialog as btnChooseAssign,
 * textViewOK and textViewDelete, the same fields the dialog marks with @BindView, while the other
 * four label views only have to exist. Construction fails if any of the seven ids is missing or is
 * not a TextView, and unbind clears the three stored fields.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class EditWorkflowTaskDialog_ViewBinding implements Unbinder {
  public EditWorkflowTaskDialog target;

  public EditWorkflowTaskDialog_ViewBinding(EditWorkflowTaskDialog target, View source) {
    this.target = target;

    TextView textWorkflowRegisterprocedureGiaovieccho = Utils.castView(
        Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_giaovieccho, "field 'textWorkflowRegisterprocedureGiaovieccho'"), R.id.text_workflow_registerprocedure_giaovieccho, "field 'textWorkflowRegisterprocedureGiaovieccho'", TextView.class);
    target.btnChooseAssign = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_chon, "field 'btnChooseAssign'"), R.id.text_workflow_registerprocedure_chon, "field 'btnChooseAssign'", TextView.class);
    TextView textWorkflowRegisterprocedureLoaixuly = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_loaixuly, "field 'textWorkflowRegisterprocedureLoaixuly'"), R.id.text_workflow_registerprocedure_loaixuly, "field 'textWorkflowRegisterprocedureLoaixuly'", TextView.class);
    TextView textWorkflowRegisterprocedureKyso = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_kyso, "field 'textWorkflowRegisterprocedureKyso'"), R.id.text_workflow_registerprocedure_kyso, "field 'textWorkflowRegisterprocedureKyso'", TextView.class);
    TextView textWorkflowRegisterprocedureThoigianxuly = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_thoigianxuly, "field 'textWorkflowRegisterprocedureThoigianxuly'"), R.id.text_workflow_registerprocedure_thoigianxuly, "field 'textWorkflowRegisterprocedureThoigianxuly'", TextView.class);
    // textViewOK and textViewDelete have to be set here because onCreateView changes their text
    // and visibility and attaches click listeners right after binding.
    target.textViewOK = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_luu, "field 'textViewOK'"), R.id.text_workflow_registerprocedure_luu, "field 'textViewOK'", TextView.class);
    target.textViewDelete = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_xoa, "field 'textViewDelete'"), R.id.text_workflow_registerprocedure_xoa, "field 'textViewDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second call throw IllegalStateException. The
    // dialog calls this from onDestroyView, and after that its three TextView fields are null.
    EditWorkflowTaskDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnChooseAssign = null;
    target.textViewOK = null;
    target.textViewDelete = null;
  }
}
