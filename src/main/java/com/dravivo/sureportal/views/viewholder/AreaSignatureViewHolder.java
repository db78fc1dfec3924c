/*
 * Holds the views of one list row with a name, a file name, a page number and three images, all
 * found by the ButterKnife annotations below.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class AreaSignatureViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_name_file)
    public TextView tvNameFile;
    @BindView(R.id.tv_page_number)
    public TextView tvPageNumber;
    @BindView(R.id.img_signature)
    public ImageView imgSignature;
    @BindView(R.id.img_stamp)
    public ImageView imgStamp;
    @BindView(R.id.img_info)
    public ImageView imgInfo;

    public AreaSignatureViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
