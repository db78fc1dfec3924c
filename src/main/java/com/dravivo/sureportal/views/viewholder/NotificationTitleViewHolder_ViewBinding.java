/*
 * Assigns the title TextView and icon ImageView of a NotificationTitleViewHolder and nulls them in
 * unbind. A missing id or mismatched widget type throws IllegalStateException during construction.
 * The target is held only until the first unbind.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class NotificationTitleViewHolder_ViewBinding implements Unbinder {
  public NotificationTitleViewHolder target;

  public NotificationTitleViewHolder_ViewBinding(NotificationTitleViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'textViewTitle'"), R.id.txt_title, "field 'textViewTitle'", TextView.class);
    target.imageViewIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imageViewIcon'"), R.id.img_icon, "field 'imageViewIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationTitleViewHolder target = this.target;
    // Refuses a repeated unbind because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.imageViewIcon = null;
  }
}
