/*
 * Fills and later clears the view fields of a ProcedureHistoryViewHolder. The constructor resolves
 * each id under the source view and writes it into the matching public field. unbind nulls those
 * same six fields and drops the target, so one binding can be released only once.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ProcedureHistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder's fields; it becomes null after unbind.
   */
  public ProcedureHistoryViewHolder target;

  public ProcedureHistoryViewHolder_ViewBinding(ProcedureHistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field in quotes if the id is missing
    // under source or the view is not of the requested class, so a row layout lacking any of the
    // six ids fails while the holder is being built.
    target.imgAvatar = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUserName = Utils.castView(Utils.findRequiredView(source, R.id.tv_username, "field 'tvUserName'"), R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvStatusAction = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_action, "field 'tvStatusAction'"), R.id.tv_status_action, "field 'tvStatusAction'", TextView.class);
    target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcedureHistoryViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvUserName = null;
    target.tvStatusAction = null;
    target.tvStatus = null;
  }
}
