/*
 * Connects an EditWorkflowStepDialog to the views of its inflated layout. The constructor finds
 * each required view by id, casts it to the expected widget type and stores two of them,
 * editTextStep and textViewOK, on the dialog; unbind releases those two again. Every lookup goes
 * through findRequiredView and castView, so construction fails if any of the five ids is missing
 * from the layout or belongs to another widget type.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class EditWorkflowStepDialog_ViewBinding implements Unbinder {
  public EditWorkflowStepDialog target;

  public EditWorkflowStepDialog_ViewBinding(EditWorkflowStepDialog target, View source) {
    this.target = target;

    target.editTextStep = Utils.castView(
        Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_nhaptenbuoc, "field 'editTextStep'"),
        R.id.text_workflow_registerprocedure_nhaptenbuoc, "field 'editTextStep'", EditText.class);
    TextView textWorkflowRegisterprocedureBuoc = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_buoc, "field 'textWorkflowRegisterprocedureBuoc'"), R.id.text_workflow_registerprocedure_buoc, "field 'textWorkflowRegisterprocedureBuoc'", TextView.class);
    TextView textWorkflowRegisterprocedureGiaothuc = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_giaothuc, "field 'textWorkflowRegisterprocedureGiaothuc'"), R.id.text_workflow_registerprocedure_giaothuc, "field 'textWorkflowRegisterprocedureGiaothuc'", TextView.class);
    TextView textWorkflowRegisterprocedureBuoctieptheo = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_buoctieptheo, "field 'textWorkflowRegisterprocedureBuoctieptheo'"), R.id.text_workflow_registerprocedure_buoctieptheo, "field 'textWorkflowRegisterprocedureBuoctieptheo'", TextView.class);
    target.textViewOK = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_dongythembuoc, "field 'textViewOK'"), R.id.text_workflow_registerprocedure_dongythembuoc, "field 'textViewOK'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target before the fields, so a second unbind call throws
    // IllegalStateException instead of running again. After unbind the dialog must not use
    // editTextStep or textViewOK, because both are null.
    EditWorkflowStepDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextStep = null;
    target.textViewOK = null;
  }
}
