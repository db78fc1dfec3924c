/*
 * Fills the public view fields of a MeetingViewHolder from its item view and later clears them.
 * The constructor looks up each id in the order written and stops at the first view that is
 * missing or of the wrong widget type. unbind nulls the same five fields and drops the stored
 * target, so a second unbind is refused.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class MeetingViewHolder_ViewBinding implements Unbinder {
  public MeetingViewHolder target;

  public MeetingViewHolder_ViewBinding(MeetingViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field label so the failure message names the field: findRequiredView
    // throws IllegalStateException when the id is absent, and castView does so when the view is
    // not a TextView.
    target.textViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'textViewTitle'"), R.id.txt_title, "field 'textViewTitle'", TextView.class);
    target.textViewUser = Utils.castView(Utils.findRequiredView(source, R.id.txt_user, "field 'textViewUser'"), R.id.txt_user, "field 'textViewUser'", TextView.class);
    target.imageViewStatus = Utils.castView(Utils.findRequiredView(source, R.id.img_status, "field 'imageViewStatus'"), R.id.img_status, "field 'imageViewStatus'", ImageView.class);
    target.textViewDateFrom = Utils.castView(Utils.findRequiredView(source, R.id.txt_date_from, "field 'textViewDateFrom'"), R.id.txt_date_from, "field 'textViewDateFrom'", TextView.class);
    target.textViewDateTo = Utils.castView(Utils.findRequiredView(source, R.id.txt_date_to, "field 'textViewDateTo'"), R.id.txt_date_to, "field 'textViewDateTo'", TextView.class);
    // Only checked for presence; the holder keeps no field for it.
    TextView tvDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'tvDate'"), R.id.txt_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetingViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewUser = null;
    target.imageViewStatus = null;
    target.textViewDateFrom = null;
    target.textViewDateTo = null;
  }
}
