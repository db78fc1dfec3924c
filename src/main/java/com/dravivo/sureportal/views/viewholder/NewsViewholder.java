/*
 * Holds the subject, date, content and thumbnail views of one news row for a RecyclerView adapter.
 * The constructor calls ButterKnife.bind, which runs NewsViewholder_ViewBinding to assign the four
 * public fields from the item view.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class NewsViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_subject)
    public TextView tvSubject;

    @BindView(R.id.tv_date)
    public TextView tvDate;

    @BindView(R.id.tv_content)
    public TextView tvContent;

    @BindView(R.id.img_thumb)
    public ImageView imgThumb;

    public NewsViewholder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
