/*
 * Holds the views of a list row (an img_more image, a view_line view, a thumbnail, author and date
 * text, and an EllipsizingTextView name); ButterKnife fills all six in the constructor.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

import com.dravivo.sureportal.views.widgets.EllipsizingTextView;

public class RenviVelViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.img_more)
  public ImageView imgMore;
  @BindView(R.id.view_line)
  public View viewLine;
  @BindView(R.id.img_thumb)
  public ImageView imgThumb;
  @BindView(R.id.tv_author)
  public TextView tvAuthor;
  @BindView(R.id.tv_name)
  public EllipsizingTextView tvName;
  @BindView(R.id.tv_date)
  public TextView tvDate;

  public RenviVelViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
