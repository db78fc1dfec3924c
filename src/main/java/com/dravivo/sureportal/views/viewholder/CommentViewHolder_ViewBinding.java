/*
 * Connects a CommentViewHolder to its row views. The constructor looks up each of the fourteen ids
 * under the source view, checks the view class and writes the holder field, and unbind nulls the
 * same fields. The lookup order differs from the holder's field order; each lookup is independent,
 * so the order only decides which missing id is reported first. ButterKnife.bind reaches this
 * class by its name and returns the instance as the holder's Unbinder.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder. It is set in the constructor and nulled by the first unbind, and that null is
   * how a repeated unbind is detected.
   */
  public CommentViewHolder viewHolder;

  /**
   * Any absent id, or a view of the wrong class, throws IllegalStateException from
   * findRequiredView or castView. The fields assigned before that point stay in place.
   */
  public CommentViewHolder_ViewBinding(CommentViewHolder target, View source) {
    this.viewHolder = target;

    // Example: R.id.ln_my_user must be a LinearLayout. If the row layout makes it some other view
    // class, binding stops here with a message naming field 'lnMyUser', and no other field has
    // been set yet.
    target.lnMyUser = Utils.castView(Utils.findRequiredView(source, R.id.ln_my_user, "field 'lnMyUser'"), R.id.ln_my_user, "field 'lnMyUser'", LinearLayout.class);
    target.lnYourUser = Utils.castView(Utils.findRequiredView(source, R.id.ln_your_user, "field 'lnYourUser'"), R.id.ln_your_user, "field 'lnYourUser'", LinearLayout.class);
    target.imgYourAvatar = Utils.castView(Utils.findRequiredView(source, R.id.img_your_avatar, "field 'imgYourAvatar'"), R.id.img_your_avatar, "field 'imgYourAvatar'", ImageView.class);
    target.imgYourContent = Utils.castView(Utils.findRequiredView(source, R.id.img_your_content, "field 'imgYourContent'"), R.id.img_your_content, "field 'imgYourContent'", ImageView.class);
    target.tvYourUserName = Utils.castView(Utils.findRequiredView(source, R.id.tv_your_user_name, "field 'tvYourUserName'"), R.id.tv_your_user_name, "field 'tvYourUserName'", TextView.class);
    target.tvYourDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_your_date, "field 'tvYourDate'"), R.id.tv_your_date, "field 'tvYourDate'", TextView.class);
    target.tvYourContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_your_content, "field 'tvYourContent'"), R.id.tv_your_content, "field 'tvYourContent'", TextView.class);
    target.imgMyAvatar = Utils.castView(Utils.findRequiredView(source, R.id.img_my_avatar, "field 'imgMyAvatar'"), R.id.img_my_avatar, "field 'imgMyAvatar'", ImageView.class);
    target.imgMyContent = Utils.castView(Utils.findRequiredView(source, R.id.img_my_content, "field 'imgMyContent'"), R.id.img_my_content, "field 'imgMyContent'", ImageView.class);
    target.tvMyUserName = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_user_name, "field 'tvMyUserName'"), R.id.tv_my_user_name, "field 'tvMyUserName'", TextView.class);
    target.tvMyDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_date, "field 'tvMyDate'"), R.id.tv_my_date, "field 'tvMyDate'", TextView.class);
    target.tvMyContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_content, "field 'tvMyContent'"), R.id.tv_my_content, "field 'tvMyContent'", TextView.class);
    target.tvYourFileAttachment = Utils.castView(Utils.findRequiredView(source, R.id.tv_your_file_attachment, "field 'tvYourFileAttachment'"), R.id.tv_your_file_attachment, "field 'tvYourFileAttachment'", TextView.class);
    target.tvMyFileAttathment = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_file_attachment, "field 'tvMyFileAttathment'"), R.id.tv_my_file_attachment, "field 'tvMyFileAttathment'", TextView.class);
  }

  /**
   * Must be called at most once. It drops the holder reference, then nulls each of the fourteen
   * fields, so the holder object no longer references any row view.
   */
  @Override
  public void unbind() {
    CommentViewHolder target = this.viewHolder;
    // Null only after a previous unbind, because the constructor always stores the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    target.lnMyUser = null;
    target.lnYourUser = null;
    target.imgYourAvatar = null;
    target.imgYourContent = null;
    target.tvYourUserName = null;
    target.tvYourDate = null;
    target.tvYourContent = null;
    target.imgMyAvatar = null;
    target.imgMyContent = null;
    target.tvMyUserName = null;
    target.tvMyDate = null;
    target.tvMyContent = null;
    target.tvYourFileAttachment = null;
    target.tvMyFileAttathment = null;
  }
}
