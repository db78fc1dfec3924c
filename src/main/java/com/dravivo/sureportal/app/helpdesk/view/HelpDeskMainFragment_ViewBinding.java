/*
 * Connects HelpDeskMainFragment's list and add-button fields to the inflated layout and later
 * disconnects them. The constructor looks up each required view by id and casts it to its field's
 * type, failing when a view is absent or of another type. unbind clears both fields and the stored
 * target, and a second call throws IllegalStateException.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import butterknife.internal.Utils;

public class HelpDeskMainFragment_ViewBinding implements Unbinder {
  public HelpDeskMainFragment target;

  public HelpDeskMainFragment_ViewBinding(HelpDeskMainFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_request, "field 'recyclerView'"), R.id.rv_request, "field 'recyclerView'", SPRecyclerView.class);
    target.fabAddnew = Utils.castView(Utils.findRequiredView(source, R.id.fab_add_new, "field 'fabAddnew'"), R.id.fab_add_new, "field 'fabAddnew'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    HelpDeskMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that uses the list or the add button sees null until the next
    // binding.
    target.recyclerView = null;
    target.fabAddnew = null;
  }
}
