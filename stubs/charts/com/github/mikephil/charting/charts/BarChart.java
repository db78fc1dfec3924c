// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean drawBarShadow;
    public boolean drawValueAboveBar;
    public boolean highlightFullBarEnabled;
    public boolean fitBars;

    public void setDrawBarShadow(boolean drawBarShadow) {
        this.drawBarShadow = drawBarShadow;
    }

    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
        this.drawValueAboveBar = drawValueAboveBar;
    }

    public void setHighlightFullBarEnabled(boolean highlightFullBarEnabled) {
        this.highlightFullBarEnabled = highlightFullBarEnabled;
    }

    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }
}
