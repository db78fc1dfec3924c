/*
 * Binds the category spinner, the request list and the add button onto a TimeSheetMainFragment,
 * and clears them again. The constructor looks each view up by id in the source view and casts it
 * to the field's class; a missing id or wrong class throws. unbind nulls the same fields.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.view;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import butterknife.internal.Utils;

public class TimeSheetMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the fragment is bound. unbind uses a null here to detect a second call.
   */
  public TimeSheetMainFragment target;

  public TimeSheetMainFragment_ViewBinding(TimeSheetMainFragment target, View source) {
    this.target = target;

    target.spinnerCategory = Utils.castView(Utils.findRequiredView(source, R.id.spinnerCategory, "field 'spinnerCategory'"), R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);
    target.recyclerViewRequest = Utils.castView(Utils.findRequiredView(source, R.id.rv_request, "field 'recyclerViewRequest'"), R.id.rv_request, "field 'recyclerViewRequest'", SPRecyclerView.class);
    target.fabAddnew = Utils.castView(Utils.findRequiredView(source, R.id.fab_add_new, "field 'fabAddnew'"), R.id.fab_add_new, "field 'fabAddnew'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    TimeSheetMainFragment target = this.target;
    // A second unbind throws instead of clearing a fragment that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerCategory = null;
    target.recyclerViewRequest = null;
    target.fabAddnew = null;
  }
}
