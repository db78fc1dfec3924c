/*
 * Connects the activity's view fields to views in a given layout. The constructor looks up each id
 * in source, requires the view to be there, casts it to the field's type, and fails with a message
 * naming the field if either step fails. unbind reverses this once by clearing every field.
 */
package com.dravivo.sureportal.app.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.ViewPageScroll;

import butterknife.internal.Utils;

public class RegisterBusinessWorkflowActivity_ViewBinding implements Unbinder {
  /**
   * This stays set until unbind, and null marks the bindings as cleared.
   */
  public RegisterBusinessWorkflowActivity target;

  public RegisterBusinessWorkflowActivity_ViewBinding(RegisterBusinessWorkflowActivity target,
      View source) {
    this.target = target;

    // Each of these lines throws if the id is missing from source or the view has a different
    // type, so the layout must hold all eight views.
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPageScroll.class);
    target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.imageViewAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_avatar, "field 'imageViewAvatar'"), R.id.image_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'textViewName'"), R.id.txt_name, "field 'textViewName'", TextView.class);
    target.textViewJob = Utils.castView(Utils.findRequiredView(source, R.id.txt_job, "field 'textViewJob'"), R.id.txt_job, "field 'textViewJob'", TextView.class);
    target.textViewNumber = Utils.castView(Utils.findRequiredView(source, R.id.txt_number, "field 'textViewNumber'"), R.id.txt_number, "field 'textViewNumber'", TextView.class);
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'"), R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    RegisterBusinessWorkflowActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a later call is refused even though the fields are nulled
    // through the local copy.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.spHeader = null;
    target.imageViewAvatar = null;
    target.textViewName = null;
    target.textViewJob = null;
    target.textViewNumber = null;
    target.appBarLayout = null;
  }
}
