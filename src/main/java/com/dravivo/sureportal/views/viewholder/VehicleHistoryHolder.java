/*
 * Holds one vehicle history row: date, time, name, status and note text views plus an avatar
 * image. All six are resolved once through ButterKnife when the holder is created, so an adapter
 * can fill them for each position.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class VehicleHistoryHolder extends RecyclerView.ViewHolder {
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

    public VehicleHistoryHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
