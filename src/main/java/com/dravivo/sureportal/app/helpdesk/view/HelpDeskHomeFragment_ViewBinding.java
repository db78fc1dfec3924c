/*
 * Connects HelpDeskHomeFragment's view fields to the inflated layout and later disconnects them.
 * The constructor looks up each required view by id and casts it to its field's type, failing when
 * a view is absent or of another type. unbind clears the same eight fields and the stored target.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import butterknife.internal.Utils;

public class HelpDeskHomeFragment_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind, and that null value is how a second unbind call is
   * detected.
   */
  public HelpDeskHomeFragment target;

  public HelpDeskHomeFragment_ViewBinding(HelpDeskHomeFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message when the view is missing or has
    // the wrong type.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_issues, "field 'recyclerView'"), R.id.rv_issues, "field 'recyclerView'", SPRecyclerView.class);
    target.fabAddnew = Utils.castView(Utils.findRequiredView(source, R.id.fab_add_new, "field 'fabAddnew'"), R.id.fab_add_new, "field 'fabAddnew'", FloatingActionButton.class);
    target.tv_count_new = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_new, "field 'tv_count_new'"), R.id.tv_count_new, "field 'tv_count_new'", TextView.class);
    target.tv_count_pending = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_pending, "field 'tv_count_pending'"), R.id.tv_count_pending, "field 'tv_count_pending'", TextView.class);
    target.tv_count_finished = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_finished, "field 'tv_count_finished'"), R.id.tv_count_finished, "field 'tv_count_finished'", TextView.class);
    target.tv_count_canceled = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_canceled, "field 'tv_count_canceled'"), R.id.tv_count_canceled, "field 'tv_count_canceled'", TextView.class);
    target.tv_count_all = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_all, "field 'tv_count_all'"), R.id.tv_count_all, "field 'tv_count_all'", TextView.class);
    target.hd_top_view = Utils.castView(Utils.findRequiredView(source, R.id.hd_top_view, "field 'hd_top_view'"), R.id.hd_top_view, "field 'hd_top_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelpDeskHomeFragment target = this.target;
    // Calling unbind twice throws IllegalStateException, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these fields sees null until the next binding.
    target.recyclerView = null;
    target.fabAddnew = null;
    target.tv_count_new = null;
    target.tv_count_pending = null;
    target.tv_count_finished = null;
    target.tv_count_canceled = null;
    target.tv_count_all = null;
    target.hd_top_view = null;
  }
}
