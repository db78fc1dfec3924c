package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.views.widgets.EllipsizingTextView;

/**
 * Every field needs a view with a matching id and class in the item layout, or the constructor's
 * bind call throws.
 */
public class RenviVelViewHolder extends RecyclerView.ViewHolder {
  @BindView
  public ImageView imgMore;
  @BindView
  public View viewLine;
  @BindView
  public ImageView imgThumb;
  @BindView
  public TextView tvAuthor;
  @BindView
  public EllipsizingTextView tvName;
  @BindView
  public TextView tvDate;

  public RenviVelViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
