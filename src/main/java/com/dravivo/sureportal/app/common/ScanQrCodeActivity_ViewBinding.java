/*
 * Binds ScanQrCodeActivity's content frame, header and two icons from the given root view, and
 * routes clicks on both icons to its onClick through debouncing listeners. The icon views are also
 * kept in flashView and focusView so unbind can remove those listeners after clearing the
 * activity's fields.
 */
package com.dravivo.sureportal.app.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class ScanQrCodeActivity_ViewBinding implements Unbinder {
  public ScanQrCodeActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  public View flashView;

  public View focusView;

  public ScanQrCodeActivity_ViewBinding(ScanQrCodeActivity target, View source) {
    this.target = target;

    target.viewGroupContent =
        Utils.castView(Utils.findRequiredView(source, R.id.content_frame, "field 'viewGroupContent'"), R.id.content_frame, "field 'viewGroupContent'", ViewGroup.class);
    target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_flash, "field 'imageViewFlash' and method 'onClick'");
    target.imageViewFlash = Utils.castView(view, R.id.img_flash, "field 'imageViewFlash'", ImageView.class);
    flashView = view;
    // Passes the clicked view on, so onClick tells the icons apart by ID; repeated rapid clicks
    // are filtered out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_focus, "field 'imageViewFocus' and method 'onClick'");
    target.imageViewFocus = Utils.castView(view, R.id.img_focus, "field 'imageViewFocus'", ImageView.class);
    focusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanQrCodeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewGroupContent = null;
    target.spHeader = null;
    target.imageViewFlash = null;
    target.imageViewFocus = null;

    // Listeners are removed so the views no longer call back into the activity.
    flashView.setOnClickListener(null);
    flashView = null;
    focusView.setOnClickListener(null);
    focusView = null;
  }
}
