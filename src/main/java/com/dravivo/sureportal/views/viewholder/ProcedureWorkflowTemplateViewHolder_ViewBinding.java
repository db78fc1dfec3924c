/*
 * Binding class for ProcedureWorkflowTemplateViewHolder. Its constructor requires a TextView with
 * id tv_time under source and throws IllegalStateException if it is absent or of another type.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ProcedureWorkflowTemplateViewHolder_ViewBinding implements Unbinder {

  public ProcedureWorkflowTemplateViewHolder_ViewBinding(ProcedureWorkflowTemplateViewHolder target,
      View source) {
    TextView tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // Holds no target, so unbind throws on every call.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
