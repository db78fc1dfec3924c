/*
 * Holds the name text and the signature and stamp images of one list row; the constructor hands
 * the row view to ButterKnife, which fills the three annotated fields from the row's layout ids.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class BelneTecSignatureViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.txt_name)
  public TextView tvName;
  @BindView(R.id.img_signature)
  public ImageView imgSignature;
  @BindView(R.id.img_stamp)
  public ImageView imgStamp;

  public BelneTecSignatureViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
