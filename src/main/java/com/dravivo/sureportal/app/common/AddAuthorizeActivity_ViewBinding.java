/*
 * Looks up five required TextViews by id on AddAuthorizeActivity's view, so inflating a layout
 * without any of them throws. The views are held only in locals; no field of the activity is set.
 * unbind only clears the target reference.
 */
package com.dravivo.sureportal.app.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import java.util.Objects;

import butterknife.internal.Utils;

public class AddAuthorizeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding is already released.
   */
  public AddAuthorizeActivity target;

  public AddAuthorizeActivity_ViewBinding(AddAuthorizeActivity target, View source) {
    this.target = target;

    // Each lookup both finds the view and checks that it is a TextView, throwing with the field
    // name if either fails.
    TextView textHomeAuthorityNguoiuyquyen = Utils.castView(Utils.findRequiredView(source, R.id.text_home_authority_nguoiuyquyen, "field 'textHomeAuthorityNguoiuyquyen'"), R.id.text_home_authority_nguoiuyquyen, "field 'textHomeAuthorityNguoiuyquyen'", TextView.class);
    // Throws NullPointerException if the binding was built with a null activity.
    Objects.requireNonNull(target);
    TextView textHomeAuthorityUyquyencho = Utils.castView(Utils.findRequiredView(source, R.id.text_home_authority_uyquyencho, "field 'textHomeAuthorityUyquyencho'"), R.id.text_home_authority_uyquyencho, "field 'textHomeAuthorityUyquyencho'", TextView.class);
    TextView textHomeAuthorityNhungnguoilienquan = Utils.castView(Utils.findRequiredView(source, R.id.text_home_authority_nhungnguoilienquan, "field 'textHomeAuthorityNhungnguoilienquan'"), R.id.text_home_authority_nhungnguoilienquan, "field 'textHomeAuthorityNhungnguoilienquan'", TextView.class);
    TextView textHomeAuthorityTungay = Utils.castView(Utils.findRequiredView(source, R.id.text_home_authority_tungay, "field 'textHomeAuthorityTungay'"), R.id.text_home_authority_tungay, "field 'textHomeAuthorityTungay'", TextView.class);
    TextView textHomeAuthorityDenngay = Utils.castView(Utils.findRequiredView(source, R.id.text_home_authority_denngay, "field 'textHomeAuthorityDenngay'"), R.id.text_home_authority_denngay, "field 'textHomeAuthorityDenngay'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind call throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

  }
}
