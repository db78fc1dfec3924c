/*
 * Holds a room statistics row: name and total-time text views plus an MPAndroidChart PieChart,
 * bound through ButterKnife, together with a per-holder DecimalFormat for showing numbers.
 */
package com.dravivo.sureportal.views.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.dravivo.sureportal.R;

import java.text.DecimalFormat;

public class StatisticalRoomViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_room_name)
    public TextView tvRoomName;
    @BindView(R.id.tv_sum_time)
    public TextView tvSumTime;
    @BindView(R.id.chart_room)
    public PieChart chartRoom;

    /**
     * Not set in this class, so it stays null until something assigns it.
     */
    public Typeface typeface;
    public DecimalFormat decimalFormat;

    public StatisticalRoomViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        decimalFormat = new DecimalFormat();
        // Zero fraction digits round to whole numbers; under DecimalFormat's default half-even
        // rounding, 12.6 formats as "13".
        decimalFormat.setMaximumFractionDigits(0);
    }
}
