package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class EventViewHolder extends RecyclerView.ViewHolder {

    @BindView
    public TextView tvSubject;
    @BindView
    public TextView tvDate;
    @BindView
    public TextView tvLocation;
    @BindView
    public ImageView imgThumb;
    @BindView
    public TextView tvDay;
    @BindView
    public TextView tvHours;
    @BindView
    public TextView tvMinute;
    @BindView
    public TextView tvSecond;
    @BindView
    public LinearLayout lnCountDown;
    @BindView
    public TextView tvFinish;

    public EventViewHolder(View itemView) {
        super(itemView);
        // bind fills all ten fields from itemView; if any required view is missing, the
        // constructor throws and the holder is never created.
        ButterKnife.bind(this, itemView);
    }
}
