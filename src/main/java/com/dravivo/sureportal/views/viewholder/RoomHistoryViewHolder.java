/*
 * Holds the views of one room history row: date, time, name, status and note texts plus an avatar
 * image. They are bound once in the constructor so later rebinding only sets their content.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class RoomHistoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_note)
    public TextView tvNote;
    @BindView(R.id.img_avatar)
    public ImageView imgAvatar;

    public RoomHistoryViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills the six annotated fields through
        // RoomHistoryViewHolder_ViewBinding; the returned Unbinder is not kept.
        ButterKnife.bind(this, itemView);

    }
}
