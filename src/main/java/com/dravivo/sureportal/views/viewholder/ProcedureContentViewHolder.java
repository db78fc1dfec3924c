/*
 * Holds the file text, file icon and signature text of one procedure content row. The constructor
 * calls ButterKnife.bind, which runs ProcedureContentViewHolder_ViewBinding to assign the three
 * public fields.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class ProcedureContentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_content_files)
    public TextView tvContentFiles;

    @BindView(R.id.img_icon_file)
    public ImageView imgIcon;

    @BindView(R.id.txt_signature)
    public TextView txtSignature;

    public ProcedureContentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
