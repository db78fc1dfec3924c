/*
 * Connects AddNewRegisterVehicleActivity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's public fields, and routes taps on the back image and the
 * send text to the activity's onClick through debouncing listeners. unbind reverses this, clearing
 * the fields and both click listeners, and may be called only once.
 */
package com.dravivo.sureportal.app.register_vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;

public class AddNewRegisterVehicleActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public AddNewRegisterVehicleActivity target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  public View viewImgBack;

  public View viewTvSend;

  @UiThread
  public AddNewRegisterVehicleActivity_ViewBinding(final AddNewRegisterVehicleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, putting the quoted description in the message.
    // The back image is type-checked as an ImageView but is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // Both listeners call the same onClick, which tells the views apart by id. The debouncing
    // listener drops further clicks until the main thread has handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are looked up and cast in one step; a missing view or a wrong type
    // throws here, during binding.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.lnLoading = Utils.findRequiredViewAsType(source, R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
    target.spDepartment = Utils.findRequiredViewAsType(source, R.id.sp_department, "field 'spDepartment'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewRegisterVehicleActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSend = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvName = null;
    target.tvPosition = null;
    target.imgAvatar = null;
    target.lnLoading = null;
    target.spDepartment = null;

    // Removing the listeners drops their references to the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
