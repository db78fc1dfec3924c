package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Counterpart of ConversationMeViewHolder without the status views. Fields stay public because the
 * binding class assigns them directly.
 */
public class ConversationNotMeViewHolder extends RecyclerView.ViewHolder {

  @BindView
  public ImageView imageViewPhoto;
  @BindView
  public ImageView imageViewAvatar;
  @BindView
  public TextView textViewContent;
  @BindView
  public TextView textViewTime;
  @BindView
  public TextView textViewFullName;
  @BindView
  public LinearLayout layoutFile;
  @BindView
  public ImageView imageViewExt;
  @BindView
  public TextView textViewNameFile;

  public ConversationNotMeViewHolder(View view) {
    super(view);
    // Throws if any bound view is missing. The returned Unbinder is not kept.
    ButterKnife.bind(this, view);
  }
}
