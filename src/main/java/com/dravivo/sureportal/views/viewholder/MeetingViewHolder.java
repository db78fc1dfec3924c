package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MeetingViewHolder extends RecyclerView.ViewHolder {

    @BindView
    public TextView textViewTitle;
    @BindView
    public TextView textViewDateFrom;
    @BindView
    public TextView textViewDateTo;
    @BindView
    public TextView textViewUser;
    @BindView
    public ImageView imageViewStatus;

    public MeetingViewHolder(View itemView) {
        super(itemView);
        // bind fills the five fields from itemView; they stay null until this call returns.
        ButterKnife.bind(this, itemView);
    }
}
