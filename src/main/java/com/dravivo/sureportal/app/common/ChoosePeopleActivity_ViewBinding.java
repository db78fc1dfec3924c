/*
 * Binds ChoosePeopleActivity's header, spinner, list and search field from the given root view by
 * ID and clears those fields again in unbind.
 */
package com.dravivo.sureportal.app.common;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

public class ChoosePeopleActivity_ViewBinding implements Unbinder {
  public ChoosePeopleActivity target;

  public ChoosePeopleActivity_ViewBinding(ChoosePeopleActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another class raises an error naming the
    // field rather than leaving it null.
    target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.spinnerType = Utils.castView(Utils.findRequiredView(source, R.id.sp_type, "field 'spinnerType'"), R.id.sp_type, "field 'spinnerType'", Spinner.class);
    target.spRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list, "field 'spRecyclerView'"), R.id.rcv_list, "field 'spRecyclerView'", SPRecyclerView.class);
    target.editTextFind = Utils.castView(Utils.findRequiredView(source, R.id.edt_find, "field 'editTextFind'"), R.id.edt_find, "field 'editTextFind'", EditText.class);
  }

  @Override
  public void unbind() {
    ChoosePeopleActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spHeader = null;
    target.spinnerType = null;
    target.spRecyclerView = null;
    target.editTextFind = null;
  }
}
