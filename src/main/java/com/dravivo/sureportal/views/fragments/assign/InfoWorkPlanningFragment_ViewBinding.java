/*
 * Connects the fragment's annotated fields to views in its layout and routes clicks on the
 * more-info text to the fragment's onClick. The constructor looks up each id in the source view
 * and keeps the clickable view, so that unbind can later detach its listener. unbind clears every
 * bound field and that listener, and may run only once per binding.
 */
package com.dravivo.sureportal.views.fragments.assign;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.dravivo.sureportal.R;

public class InfoWorkPlanningFragment_ViewBinding implements Unbinder {
  public InfoWorkPlanningFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  public View viewMoreInfo;

  public InfoWorkPlanningFragment_ViewBinding(final InfoWorkPlanningFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and castView fails if the view
    // has the wrong type. The quoted text names the field in either error.
    target.spinnerLevelImportant = Utils.castView(Utils.findRequiredView(source, R.id.sp_level_important, "field 'spinnerLevelImportant'"), R.id.sp_level_important, "field 'spinnerLevelImportant'", Spinner.class);
    target.spinnerLevelJoin = Utils.castView(Utils.findRequiredView(source, R.id.sp_level_join, "field 'spinnerLevelJoin'"), R.id.sp_level_join, "field 'spinnerLevelJoin'", Spinner.class);
    target.spinnerClassifyWork = Utils.castView(Utils.findRequiredView(source, R.id.sp_classify_work, "field 'spinnerClassifyWork'"), R.id.sp_classify_work, "field 'spinnerClassifyWork'", Spinner.class);
    target.spinnerAreaWork = Utils.castView(Utils.findRequiredView(source, R.id.sp_area_work, "field 'spinnerAreaWork'"), R.id.sp_area_work, "field 'spinnerAreaWork'", Spinner.class);
    // A single lookup serves both the field and the click handler, so its description names both.
    view = Utils.findRequiredView(source, R.id.txt_more_info, "field 'textViewMoreInfo' and method 'onClick'");
    target.textViewMoreInfo = Utils.castView(view, R.id.txt_more_info, "field 'textViewMoreInfo'", TextView.class);
    viewMoreInfo = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap toggles the
    // section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.expandableRelativeLayout = Utils.castView(Utils.findRequiredView(source, R.id.exandable_layout, "field 'expandableRelativeLayout'"), R.id.exandable_layout, "field 'expandableRelativeLayout'", ExpandableRelativeLayout.class);
  }

  @Override
  public void unbind() {
    InfoWorkPlanningFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerLevelImportant = null;
    target.spinnerLevelJoin = null;
    target.spinnerClassifyWork = null;
    target.spinnerAreaWork = null;
    target.textViewMoreInfo = null;
    target.expandableRelativeLayout = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    viewMoreInfo.setOnClickListener(null);
    viewMoreInfo = null;
  }
}
