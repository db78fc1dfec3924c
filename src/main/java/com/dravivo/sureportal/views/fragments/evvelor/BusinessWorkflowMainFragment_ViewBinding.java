/*
 * Wires BusinessWorkflowMainFragment's views from its layout: the floating action button, the work
 * list and the category spinner. Each view must exist and must have the expected type. The button
 * gets a debounced click listener that opens RegisterBusinessWorkflowActivity for a result. unbind
 * clears the fragment's fields and detaches that listener, and it can run only once.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusinessWorkflowMainFragment_ViewBinding implements Unbinder {
  public BusinessWorkflowMainFragment target;

  /**
   * Keeps the button after target.fab is nulled, so that unbind can still remove its click
   * listener.
   */
  public View fabView;

  public BusinessWorkflowMainFragment_ViewBinding(final BusinessWorkflowMainFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive together, so a quick double tap
    // starts the register screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        if (clicked.getId() == R.id.fab) {
          Intent intent = new Intent(target.getActivity(), RegisterBusinessWorkflowActivity.class);
          // The department-books extra is stored under its key with a null list.
          intent.putParcelableArrayListExtra("DATA_DEPARTMENT_BOOKS", null);
          // Request code 89 is handed back to the fragment's onActivityResult when the started
          // activity returns a result.
          target.startActivityForResult(intent, 89);
        }
      }
    });
    // layout_main is looked up only to make sure it exists; it is not kept
    Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.recyclerViewList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list_work, "field 'recyclerViewList'"), R.id.rcv_list_work, "field 'recyclerViewList'", ProRecyclerView.class);
    target.spinnerCategory = Utils.castView(Utils.findRequiredView(source, R.id.spinner_category, "field 'spinnerCategory'"), R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
  }

  @Override
  public void unbind() {
    BusinessWorkflowMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.recyclerViewList = null;
    target.spinnerCategory = null;

    // Removing the listener also drops the anonymous class's reference to target, so the button no
    // longer holds on to the fragment.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
