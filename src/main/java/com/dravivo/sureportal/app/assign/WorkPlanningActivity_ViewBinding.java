/*
 * Fills WorkPlanningActivity's six bound view fields from a root view and clears them again. The
 * constructor looks up each id in source and casts it to the field's type, failing with the quoted
 * field name when an id is missing or the view has another class. unbind nulls the same six fields
 * and can run only once.
 */
package com.dravivo.sureportal.app.assign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;

import butterknife.internal.Utils;

public class WorkPlanningActivity_ViewBinding implements Unbinder {
  public WorkPlanningActivity target;

  public WorkPlanningActivity_ViewBinding(WorkPlanningActivity target, View source) {
    this.target = target;

    target.imageViewAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_avatar, "field 'imageViewAvatar'"), R.id.image_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'textViewName'"), R.id.txt_name, "field 'textViewName'", TextView.class);
    target.textViewJob = Utils.castView(Utils.findRequiredView(source, R.id.txt_job, "field 'textViewJob'"), R.id.txt_job, "field 'textViewJob'", TextView.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
  }

  @Override
  public void unbind() {
    WorkPlanningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a second unbind hits the check above
    // and throws instead of clearing twice.
    this.target = null;

    target.imageViewAvatar = null;
    target.textViewName = null;
    target.textViewJob = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.spHeader = null;
  }
}
