/*
 * Binding class for ProcedureTaskViewHolder. Its constructor requires a TextView with id
 * tv_username under source and throws IllegalStateException if that view is missing or of another
 * type.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ProcedureTaskViewHolder_ViewBinding implements Unbinder {

  public ProcedureTaskViewHolder_ViewBinding(ProcedureTaskViewHolder target, View source) {
    TextView tvUserName = Utils.castView(Utils.findRequiredView(source, R.id.tv_username, "field 'tvUserName'"), R.id.tv_username, "field 'tvUserName'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // No target is stored, so every call to unbind throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
