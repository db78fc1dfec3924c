/*
 * Assigns the three public view fields of a NotificationModuleViewHolder from an item view and
 * clears them in unbind. Any missing id or wrong widget class throws IllegalStateException naming
 * the field. The stored target guards against unbinding twice.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class NotificationModuleViewHolder_ViewBinding implements Unbinder {
  public NotificationModuleViewHolder target;

  public NotificationModuleViewHolder_ViewBinding(NotificationModuleViewHolder target, View source) {
    this.target = target;

    // Lookups run in this order, so the first failing id stops binding before the later fields are
    // set.
    target.tvSum = Utils.castView(Utils.findRequiredView(source, R.id.tv_sum, "field 'tvSum'"), R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgModule = Utils.castView(Utils.findRequiredView(source, R.id.img_module, "field 'imgModule'"), R.id.img_module, "field 'imgModule'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationModuleViewHolder target = this.target;
    // A second call finds no target and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSum = null;
    target.tvTitle = null;
    target.imgModule = null;
  }
}
