/*
 * Binds the four annotated views of an SPDateTimeSingleChoose: the constructor looks each one up
 * by id under source, checks its type and stores it in the matching public field, and unbind
 * clears those fields. findRequiredView fails when an id is missing and names the quoted field in
 * its message. A binding can be unbound once; a second call throws IllegalStateException, because
 * target is already null.
 */
package com.dravivo.sureportal.views.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class SPDateTimeSingleChoose_ViewBinding implements Unbinder {
  public SPDateTimeSingleChoose target;

  public SPDateTimeSingleChoose_ViewBinding(SPDateTimeSingleChoose target, View source) {
    this.target = target;

    target.textViewDateFrom = Utils.castView(Utils.findRequiredView(source, R.id.txt_date_from, "field 'textViewDateFrom'"), R.id.txt_date_from, "field 'textViewDateFrom'", TextView.class);
    target.textViewTimeFrom = Utils.castView(Utils.findRequiredView(source, R.id.txt_time_from, "field 'textViewTimeFrom'"), R.id.txt_time_from, "field 'textViewTimeFrom'", TextView.class);
    target.linearLayoutTimeFrom = Utils.castView(Utils.findRequiredView(source, R.id.layout_time_from, "field 'linearLayoutTimeFrom'"), R.id.layout_time_from, "field 'linearLayoutTimeFrom'", LinearLayout.class);
    target.linearLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'linearLayout'"), R.id.layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SPDateTimeSingleChoose target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDateFrom = null;
    target.textViewTimeFrom = null;
    target.linearLayoutTimeFrom = null;
    target.linearLayout = null;
  }
}
