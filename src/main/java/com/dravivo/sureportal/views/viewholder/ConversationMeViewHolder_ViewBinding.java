/*
 * Fills the view fields of a ConversationMeViewHolder from one message row and clears them again.
 * Compared with the ConversationNotMeViewHolder binding, it also looks up three status views
 * (layout_status, txt_status and img_status), for eleven fields in all. Each lookup goes through
 * findRequiredView and then castView, so the row layout must contain every id with a matching
 * widget type or construction throws.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class ConversationMeViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects that it has
   * already run.
   */
  public ConversationMeViewHolder viewHolder;

  public ConversationMeViewHolder_ViewBinding(ConversationMeViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;

    viewHolder.imageViewPhoto =
        Utils.castView(Utils.findRequiredView(view, R.id.img_photo, "field 'imageViewPhoto'"), R.id.img_photo, "field 'imageViewPhoto'", ImageView.class);
    viewHolder.imageViewAvatar =
        Utils.castView(Utils.findRequiredView(view, R.id.img_avatar, "field 'imageViewAvatar'"), R.id.img_avatar, "field 'imageViewAvatar'", ImageView.class);
    viewHolder.textViewContent =
        Utils.castView(Utils.findRequiredView(view, R.id.txt_content, "field 'textViewContent'"), R.id.txt_content, "field 'textViewContent'",
            TextView.class);
    viewHolder.textViewTime =
        Utils.castView(Utils.findRequiredView(view, R.id.txt_time, "field 'textViewTime'"), R.id.txt_time, "field 'textViewTime'", TextView.class);
    viewHolder.textViewFullName =
        Utils.castView(Utils.findRequiredView(view, R.id.txt_fullname, "field 'textViewFullName'"), R.id.txt_fullname, "field 'textViewFullName'",
            TextView.class);
    viewHolder.layoutStatus =
        Utils.castView(Utils.findRequiredView(view, R.id.layout_status, "field 'layoutStatus'"), R.id.layout_status, "field 'layoutStatus'",
            LinearLayout.class);
    viewHolder.textViewStatus =
        Utils.castView(Utils.findRequiredView(view, R.id.txt_status, "field 'textViewStatus'"), R.id.txt_status, "field 'textViewStatus'",
            TextView.class);
    viewHolder.imageViewStatus =
        Utils.castView(Utils.findRequiredView(view, R.id.img_status, "field 'imageViewStatus'"), R.id.img_status, "field 'imageViewStatus'",
            ImageView.class);
    viewHolder.layoutFile =
        Utils.castView(Utils.findRequiredView(view, R.id.layout_file, "field 'layoutFile'"), R.id.layout_file, "field 'layoutFile'",
            LinearLayout.class);
    viewHolder.imageViewExt =
        Utils.castView(Utils.findRequiredView(view, R.id.img_ext, "field 'imageViewExt'"), R.id.img_ext, "field 'imageViewExt'", ImageView.class);
    // The txt_name id is bound to textViewNameFile; the field name and the id differ, so renaming
    // either side needs care both here and in unbind.
    viewHolder.textViewNameFile =
        Utils.castView(Utils.findRequiredView(view, R.id.txt_name, "field 'textViewNameFile'"), R.id.txt_name, "field 'textViewNameFile'",
            TextView.class);
  }

  @Override
  public void unbind() {
    ConversationMeViewHolder target = this.viewHolder;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    // Every field set by the constructor is nulled here, so the holder no longer keeps the row's
    // views; a field added to the constructor needs a matching line below.
    target.imageViewPhoto = null;
    target.imageViewAvatar = null;
    target.textViewContent = null;
    target.textViewTime = null;
    target.textViewFullName = null;
    target.layoutStatus = null;
    target.textViewStatus = null;
    target.imageViewStatus = null;
    target.layoutFile = null;
    target.imageViewExt = null;
    target.textViewNameFile = null;
  }
}
