/*
 * Binding class for ProcedureWorkflowTemplateTasksViewHolder. Its constructor requires a Button
 * with id btn_edit under source, throwing IllegalStateException if that view is missing or of
 * another type.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ProcedureWorkflowTemplateTasksViewHolder_ViewBinding implements Unbinder {

  public ProcedureWorkflowTemplateTasksViewHolder_ViewBinding(
      ProcedureWorkflowTemplateTasksViewHolder target, View source) {
    Button buttonEdit = Utils.castView(Utils.findRequiredView(source, R.id.btn_edit, "field 'buttonEdit'"), R.id.btn_edit, "field 'buttonEdit'", Button.class);
    throw null;
  }

  @Override
  public void unbind() {
    // No target is stored, so every unbind call throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
