/*
 * Binds the four view fields of BelneTecMainFragment to the views with matching ids under a source
 * view, and sets them back to null on unbind.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

public class BelneTecMainFragment_ViewBinding implements Unbinder {

  public BelneTecMainFragment target;

  public BelneTecMainFragment_ViewBinding(BelneTecMainFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the source view, and castView throws
    // when the view has another type, so a layout mismatch fails here at bind time.
    target.fab = Utils.castView(Utils.findRequiredView(source, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.spinnerCategory = Utils.castView(Utils.findRequiredView(source, R.id.spinner_category, "field 'spinnerCategory'"), R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
    target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.reProcedure = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list_work, "field 'reProcedure'"), R.id.rcv_list_work, "field 'reProcedure'", ProRecyclerView.class);

  }

  @Override
  public void unbind() {
    BelneTecMainFragment target = this.target;
    // Clearing target on the next line makes a second unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.spinnerCategory = null;
    target.layoutMain = null;
    target.reProcedure = null;

  }
}
