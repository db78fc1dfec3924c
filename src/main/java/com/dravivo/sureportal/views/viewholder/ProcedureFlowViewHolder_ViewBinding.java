/*
 * Requires the item view to hold a TextView with the id tv_time. A missing view or one of another
 * type throws IllegalStateException naming the field. No holder field is filled and no target is
 * kept.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ProcedureFlowViewHolder_ViewBinding implements Unbinder {

  public ProcedureFlowViewHolder_ViewBinding(ProcedureFlowViewHolder target, View source) {
    TextView tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    // The holder has no field to receive the view.
    throw null;
  }

  @Override
  public void unbind() {
    // No target is ever stored, so every call takes the already-cleared path.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
