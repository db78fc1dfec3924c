/*
 * Holds the views of one conversation message row: the content text, full name and time, avatar
 * and photo images, a status icon and label with their layout, and a file block with a name text
 * and an extension image. ButterKnife binds all eleven fields when the holder is built.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ConversationMeViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.txt_content)
  public TextView textViewContent;
  @BindView(R.id.txt_fullname)
  public TextView textViewFullName;
  @BindView(R.id.txt_time)
  public TextView textViewTime;
  @BindView(R.id.img_avatar)
  public ImageView imageViewAvatar;
  @BindView(R.id.img_photo)
  public ImageView imageViewPhoto;
  @BindView(R.id.img_status)
  public ImageView imageViewStatus;
  @BindView(R.id.txt_status)
  public TextView textViewStatus;
  @BindView(R.id.layout_status)
  public LinearLayout layoutStatus;
  @BindView(R.id.layout_file)
  public LinearLayout layoutFile;
  /**
   * Bound to txt_name, the same id name other holders use for a name text. Ids are resolved only
   * inside this holder's own item view.
   */
  @BindView(R.id.txt_name)
  public TextView textViewNameFile;
  @BindView(R.id.img_ext)
  public ImageView imageViewExt;

  public ConversationMeViewHolder(View itemView) {
    super(itemView);
    // Throws if any of the eleven ids is missing from the item view.
    ButterKnife.bind(this, itemView);
  }
}
