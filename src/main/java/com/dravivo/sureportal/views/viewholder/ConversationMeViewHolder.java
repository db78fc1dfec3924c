package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Fields stay public so ButterKnife can assign them directly.
 */
public class ConversationMeViewHolder extends RecyclerView.ViewHolder {

  @BindView
  public TextView textViewContent;
  @BindView
  public TextView textViewFullName;
  @BindView
  public TextView textViewTime;
  @BindView
  public ImageView imageViewAvatar;
  @BindView
  public ImageView imageViewPhoto;
  @BindView
  public ImageView imageViewStatus;
  @BindView
  public TextView textViewStatus;
  @BindView
  public LinearLayout layoutStatus;
  @BindView
  public LinearLayout layoutFile;
  @BindView
  public TextView textViewNameFile;
  @BindView
  public ImageView imageViewExt;

  /**
   * Views are bound once here, so all fields are ready before the holder is returned.
   */
  public ConversationMeViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
