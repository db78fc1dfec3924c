package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FileHistoryViewHolder extends RecyclerView.ViewHolder {

    @BindView
    public TextView tvDate;
    @BindView
    public TextView tvTime;
    @BindView
    public TextView tvTitle;
    @BindView
    public TextView tvUser;
    @BindView
    public TextView tvVersion;
    @BindView
    public TextView tvComment;
    /**
     * vLine is a plain View, so whatever widget sits at its id binds without a type check.
     */
    @BindView
    public View vLine;

    public FileHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
