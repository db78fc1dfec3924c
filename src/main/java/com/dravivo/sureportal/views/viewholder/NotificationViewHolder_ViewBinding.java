/*
 * Fills the six public view fields of a NotificationViewHolder from its item view and clears them
 * in unbind. Construction checks each id in the order written and throws IllegalStateException at
 * the first view that is absent or of the wrong class. Fields set before the failure stay assigned
 * on the holder. unbind nulls all six fields and drops the target, so a later call is refused.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class NotificationViewHolder_ViewBinding implements Unbinder {
  public NotificationViewHolder target;

  public NotificationViewHolder_ViewBinding(NotificationViewHolder target, View source) {
    this.target = target;

    // The label passed with each id appears in the exception message, so a failing layout can be
    // traced to the field it was meant to fill.
    target.textViewSummary = Utils.castView(Utils.findRequiredView(source, R.id.txt_summary, "field 'textViewSummary'"), R.id.txt_summary, "field 'textViewSummary'", TextView.class);
    target.textViewItemType = Utils.castView(Utils.findRequiredView(source, R.id.txt_item_type, "field 'textViewItemType'"), R.id.txt_item_type, "field 'textViewItemType'", TextView.class);
    target.textViewAuthor = Utils.castView(Utils.findRequiredView(source, R.id.txt_author, "field 'textViewAuthor'"), R.id.txt_author, "field 'textViewAuthor'", TextView.class);
    target.relativeLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'relativeLayout'"), R.id.layout_main, "field 'relativeLayout'", RelativeLayout.class);
    // The view with id swipe must be the custom SwipeLayout or a subclass; a plain layout there
    // fails the cast.
    target.swipeLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe, "field 'swipeLayout'"), R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.textViewXoaThongBao = Utils.castView(Utils.findRequiredView(source, R.id.text_home_notification_xoathongbao, "field 'textViewXoaThongBao'"), R.id.text_home_notification_xoathongbao, "field 'textViewXoaThongBao'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationViewHolder target = this.target;
    // A null target shows bindings were already cleared, and the second call throws rather than
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSummary = null;
    target.textViewItemType = null;
    target.textViewAuthor = null;
    target.relativeLayout = null;
    target.swipeLayout = null;
    target.textViewXoaThongBao = null;
  }
}
