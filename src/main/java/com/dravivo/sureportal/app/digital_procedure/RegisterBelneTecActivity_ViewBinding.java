/*
 * Fills RegisterBelneTecActivity's annotated view fields from a source view and clears them again
 * on unbind. ButterKnife.bind on that activity creates this with the activity and its decor view.
 */
package com.dravivo.sureportal.app.digital_procedure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class RegisterBelneTecActivity_ViewBinding implements Unbinder {
  public RegisterBelneTecActivity target;

  /**
   * Looks up each view by id in source and casts it to the field's type. A missing view or a wrong
   * type fails with an error naming the field, so every one of these ids must be present in the
   * layout.
   */
  public RegisterBelneTecActivity_ViewBinding(RegisterBelneTecActivity target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.castView(
        Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.spHeader = Utils.castView(
        Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.imageViewAvatar = Utils.castView(
        Utils.findRequiredView(source, R.id.image_avatar, "field 'imageViewAvatar'"), R.id.image_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.castView(
        Utils.findRequiredView(source, R.id.txt_name, "field 'textViewName'"), R.id.txt_name, "field 'textViewName'", TextView.class);
    target.textViewJob = Utils.castView(
        Utils.findRequiredView(source, R.id.txt_job, "field 'textViewJob'"), R.id.txt_job, "field 'textViewJob'", TextView.class);
    target.textViewDate = Utils.castView(
        Utils.findRequiredView(source, R.id.txt_doc_date, "field 'textViewDate'"), R.id.txt_doc_date, "field 'textViewDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterBelneTecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.spHeader = null;
    target.imageViewAvatar = null;
    target.textViewName = null;
    target.textViewJob = null;
    target.textViewDate = null;
  }
}
