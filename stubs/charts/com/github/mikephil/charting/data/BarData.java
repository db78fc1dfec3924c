// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public BarData(IBarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public float barWidth;

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }
}
