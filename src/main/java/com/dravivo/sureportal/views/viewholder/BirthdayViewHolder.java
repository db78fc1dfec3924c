/*
 * Holds the views of one list row, with title, subject, date and location text plus a thumbnail,
 * bound by ButterKnife from the row view.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class BirthdayViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_subject)
    public TextView tvSubject;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.img_thumb)
    public ImageView imgThumb;

    /**
     * The fields are null until ButterKnife.bind has run on itemView here.
     */
    public BirthdayViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
