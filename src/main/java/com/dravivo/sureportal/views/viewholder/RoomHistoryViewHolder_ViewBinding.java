/*
 * Fills and clears the six view fields of a RoomHistoryViewHolder. The constructor resolves each
 * id under the source view and assigns it to the matching field. unbind nulls the same six fields
 * and forgets the target, so a binding can be released once.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class RoomHistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null state marks a binding already released.
   */
  public RoomHistoryViewHolder target;

  public RoomHistoryViewHolder_ViewBinding(RoomHistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field name, if the id is missing under
    // source or the view is not of the requested class. A layout lacking any of the six ids
    // therefore fails while the holder is being built.
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNote = Utils.castView(Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote'"), R.id.tv_note, "field 'tvNote'", TextView.class);
    target.imgAvatar = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoomHistoryViewHolder target = this.target;
    // A repeated unbind sees the null target left by the first call and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvNote = null;
    target.imgAvatar = null;
  }
}
