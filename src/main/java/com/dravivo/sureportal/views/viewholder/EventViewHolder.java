/*
 * Row holder for an event item. It holds views for the subject, date, location, thumbnail, a
 * finish label, and a countdown group with separate day, hour, minute and second texts, all filled
 * by ButterKnife.bind.
 */
package com.dravivo.sureportal.views.viewholder;

import com.dravivo.sureportal.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class EventViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_subject)
    public TextView tvSubject;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.img_thumb)
    public ImageView imgThumb;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_hours)
    public TextView tvHours;
    @BindView(R.id.tv_minute)
    public TextView tvMinute;
    @BindView(R.id.tv_second)
    public TextView tvSecond;
    @BindView(R.id.ln_count_down)
    public LinearLayout lnCountDown;
    @BindView(R.id.tv_finish)
    public TextView tvFinish;

    /**
     * The Unbinder returned by bind is not kept, so these fields stay set for the holder's whole
     * life.
     */
    public EventViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
