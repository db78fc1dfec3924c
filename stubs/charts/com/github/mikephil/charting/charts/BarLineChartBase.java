// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/**
 * Holds two plain YAxis objects and setting flags; the library builds its axes for the left and
 * right sides, and its setScaleEnabled sets both X and Y scaling.
 */
public abstract class BarLineChartBase<T extends ChartData> extends Chart<T> {
    public YAxis axisLeft = new YAxis();
    public YAxis axisRight = new YAxis();

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean dragEnabled;
    public boolean scaleEnabled;
    public boolean drawGridBackground;
    public boolean highlightPerDragEnabled;
    public boolean pinchZoom;
    public int maxVisibleValueCount;

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public void setHighlightPerDragEnabled(boolean highlightPerDragEnabled) {
        this.highlightPerDragEnabled = highlightPerDragEnabled;
    }

    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    public void setMaxVisibleValueCount(int maxVisibleValueCount) {
        this.maxVisibleValueCount = maxVisibleValueCount;
    }
}
