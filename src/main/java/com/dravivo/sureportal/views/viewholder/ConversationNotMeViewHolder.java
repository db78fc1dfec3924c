/*
 * Holds the eight views of a message row: photo, avatar, content, time, full name and a file block
 * with an ext image and a name. Unlike the Me variant it has no status views. The constructor lets
 * ButterKnife fill them through ConversationNotMeViewHolder_ViewBinding.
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

public class ConversationNotMeViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.img_photo)
  public ImageView imageViewPhoto;
  @BindView(R.id.img_avatar)
  public ImageView imageViewAvatar;
  @BindView(R.id.txt_content)
  public TextView textViewContent;
  @BindView(R.id.txt_time)
  public TextView textViewTime;
  @BindView(R.id.txt_fullname)
  public TextView textViewFullName;
  @BindView(R.id.layout_file)
  public LinearLayout layoutFile;
  @BindView(R.id.img_ext)
  public ImageView imageViewExt;
  @BindView(R.id.txt_name)
  public TextView textViewNameFile;

  public ConversationNotMeViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
