/*
 * Fills and clears the eight view fields of a ConversationNotMeViewHolder. The constructor
 * resolves each id inside the given row view and checks its widget type, so binding a layout that
 * lacks one of these ids, or uses another class for it, throws instead of leaving a null field.
 * unbind reverses this once, and the holder should not touch its views afterwards.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class ConversationNotMeViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses null here as its
   * already-cleared marker.
   */
  public ConversationNotMeViewHolder viewHolder;

  public ConversationNotMeViewHolder_ViewBinding(ConversationNotMeViewHolder viewHolder, View view) {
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
    viewHolder.layoutFile =
        Utils.castView(Utils.findRequiredView(view, R.id.layout_file, "field 'layoutFile'"), R.id.layout_file, "field 'layoutFile'",
            LinearLayout.class);
    viewHolder.imageViewExt =
        Utils.castView(Utils.findRequiredView(view, R.id.img_ext, "field 'imageViewExt'"), R.id.img_ext, "field 'imageViewExt'", ImageView.class);
    // txt_name is bound to textViewNameFile, while the sender's full name comes from txt_fullname
    // above.
    viewHolder.textViewNameFile =
        Utils.castView(Utils.findRequiredView(view, R.id.txt_name, "field 'textViewNameFile'"), R.id.txt_name, "field 'textViewNameFile'",
            TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local before nulling it lets the method clear the holder's views
    // after detaching; a second call throws IllegalStateException.
    ConversationNotMeViewHolder target = this.viewHolder;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.imageViewPhoto = null;
    target.imageViewAvatar = null;
    target.textViewContent = null;
    target.textViewTime = null;
    target.textViewFullName = null;
    target.layoutFile = null;
    target.imageViewExt = null;
    target.textViewNameFile = null;
  }
}
