/*
 * Binds StationeryMainFragment's list and category spinner from the source view through
 * ButterKnife's Utils, and gives the floating action button a debounced click handler. The handler
 * reads the fragment's selected category and opens RegisterStationeryActivity for result with
 * request code 101. The fragment reloads page 1 on any RESULT_OK. unbind clears the fields and the
 * button's listener, and it throws if it is called twice.
 */
package com.dravivo.sureportal.views.fragments.stationery;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StationeryMainFragment_ViewBinding implements Unbinder {
  public StationeryMainFragment target;

  public View viewFab;

  public StationeryMainFragment_ViewBinding(final StationeryMainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rcv_list, "field 'spRecyclerView'");
    target.spRecyclerView = Utils.castView(view, R.id.rcv_list, "field 'spRecyclerView'", ProRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    // The button is cast only to check its type and is not stored on the fragment; viewFab keeps
    // it so that unbind can remove its listener.
    Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        StationeryMainFragment fragment = target;
        if (v.getId() == R.id.fab) {
          int position = fragment.spinnerCategory.getSelectedItemPosition();
          // Returns without opening anything when categories are not loaded yet or the position is
          // outside the list, for example -1 when the spinner has no selection.
          if (fragment.categoryItems == null || position < 0 || position >= fragment.categoryItems.size()) {
            return;
          }
          Intent intent = new Intent(fragment.getContext(), RegisterStationeryActivity.class);
          // ID_REGION carries the selected category's Code.
          intent.putExtra("ID_REGION",
              fragment.categoryItems.get(position).getCode());
          // IS_EDIT is always false from this button, and the result comes back under 101.
          intent.putExtra("IS_EDIT", false);
          fragment.startActivityForResult(intent, 101);
        }
      }
    });
    // The spinner is bound after the click handler is attached, but the handler reads it only on a
    // click, and by then binding has finished.
    view = Utils.findRequiredView(source, R.id.spinner_category, "field 'spinnerCategory'");
    target.spinnerCategory = Utils.castView(view, R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
  }

  @Override
  public void unbind() {
    StationeryMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spRecyclerView = null;
    target.spinnerCategory = null;

    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
