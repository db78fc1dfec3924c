/*
 * Requires the item view to hold a LinearLayout with the id line. A missing view or one of another
 * type throws IllegalStateException naming the field. No holder field is filled and no target is
 * stored.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class MyTaskContentViewHolder_ViewBinding implements Unbinder {

  public MyTaskContentViewHolder_ViewBinding(MyTaskContentViewHolder target, View source) {
    LinearLayout line = Utils.castView(Utils.findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'", LinearLayout.class);
    // The holder has no field to receive the view.
    throw null;
  }

  @Override
  public void unbind() {
    // No target is ever stored, so every call takes the already-cleared path.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
