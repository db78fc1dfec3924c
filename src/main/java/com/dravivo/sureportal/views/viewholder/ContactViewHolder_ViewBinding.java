/*
 * Connects a ContactViewHolder to its row views and later releases them. The constructor requires
 * seven ids: five it stores on the holder and two text views it only checks. An item layout
 * lacking any of the seven therefore fails binding. unbind nulls the five stored fields and can
 * run only once. ButterKnife.bind reaches this class by its name.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class ContactViewHolder_ViewBinding implements Unbinder {
  public ContactViewHolder viewHolder;

  public ContactViewHolder_ViewBinding(ContactViewHolder target, View source) {
    this.viewHolder = target;

    // Bound first. If the view under id swipe is not a SwipeLayout, castView rejects it before any
    // holder field has been set.
    target.swipeLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe, "field 'swipeLayout'"), R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.layout = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layout'"), R.id.layout_main, "field 'layout'", LinearLayout.class);
    target.textViewName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'textViewName'"), R.id.txt_name, "field 'textViewName'", TextView.class);
    target.textViewEmail = Utils.castView(Utils.findRequiredView(source, R.id.txt_email, "field 'textViewEmail'"), R.id.txt_email, "field 'textViewEmail'", TextView.class);
    target.imageViewAvatar = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar, "field 'imageViewAvatar'"), R.id.img_avatar, "field 'imageViewAvatar'", ImageView.class);
    // Looked up only so a missing view fails the binding; the results are not kept
    TextView textContactDetailGuiemail = Utils.castView(Utils.findRequiredView(source, R.id.text_contact_detail_guiemail, "field 'textContactDetailGuiemail'"), R.id.text_contact_detail_guiemail, "field 'textContactDetailGuiemail'", TextView.class);
    TextView textContactDetailGoidien = Utils.castView(Utils.findRequiredView(source, R.id.text_contact_detail_goidien, "field 'textContactDetailGoidien'"), R.id.text_contact_detail_goidien, "field 'textContactDetailGoidien'", TextView.class);
  }

  @Override
  public void unbind() {
    // Null only after an earlier unbind, so a second call throws instead of clearing again.
    ContactViewHolder target = this.viewHolder;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped before the fields are cleared, so that from here on this binding keeps no reference
    // to the holder.
    this.viewHolder = null;

    target.swipeLayout = null;
    target.layout = null;
    target.textViewName = null;
    target.textViewEmail = null;
    target.imageViewAvatar = null;
  }
}
