package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * All three views must exist in the item layout or bind throws. The returned Unbinder is dropped.
 */
public class BelneTecSignatureViewHolder extends RecyclerView.ViewHolder {
  @BindView
  public TextView tvName;
  @BindView
  public ImageView imgSignature;
  @BindView
  public ImageView imgStamp;

  public BelneTecSignatureViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
