// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
