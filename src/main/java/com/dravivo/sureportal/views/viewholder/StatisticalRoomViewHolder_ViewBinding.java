/*
 * Fills a StatisticalRoomViewHolder's two text views and its pie chart from the row layout,
 * checking that each view is present and of the right type, and clears those three fields on
 * unbind. The typeface and decimalFormat fields are not touched here in either direction.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.dravivo.sureportal.R;

public class StatisticalRoomViewHolder_ViewBinding implements Unbinder {
    public StatisticalRoomViewHolder target;

    public StatisticalRoomViewHolder_ViewBinding(StatisticalRoomViewHolder target, View source) {
        this.target = target;
        target.tvRoomName = Utils.castView(Utils.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'"), R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
        target.tvSumTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_sum_time, "field 'tvSumTime'"), R.id.tv_sum_time, "field 'tvSumTime'", TextView.class);
        // The chart is cast to PieChart, so the layout element with this ID must be that class or
        // a subclass.
        target.chartRoom = Utils.castView(Utils.findRequiredView(source, R.id.chart_room, "field 'chartRoom'"), R.id.chart_room, "field 'chartRoom'", PieChart.class);
    }

    @Override
    public void unbind() {
        StatisticalRoomViewHolder target = this.target;
        // target also serves as the bound flag, so a repeated unbind is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvRoomName = null;
        target.tvSumTime = null;
        target.chartRoom = null;
    }
}
