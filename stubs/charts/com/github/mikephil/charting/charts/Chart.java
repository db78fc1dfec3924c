// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Chart view that draws nothing and only records what it is given; unlike the library, setData
 * here just stores the data, without preparing the chart for drawing.
 */
public abstract class Chart<T extends ChartData> extends ViewGroup {
    public T data;
    public Description description = new Description();
    public Legend legend = new Legend();
    public XAxis xAxis = new XAxis();

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public boolean touchEnabled;
    public float dragDecelerationFrictionCoef;
    public boolean highlightPerTapEnabled;

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setDragDecelerationFrictionCoef(float dragDecelerationFrictionCoef) {
        this.dragDecelerationFrictionCoef = dragDecelerationFrictionCoef;
    }

    public void setHighlightPerTapEnabled(boolean highlightPerTapEnabled) {
        this.highlightPerTapEnabled = highlightPerTapEnabled;
    }

    public float[] extraOffsets = new float[4];
    public int animateXMillis;
    public int animateYMillis;
    public Highlight[] highlighted;

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets = new float[]{left, top, right, bottom};
    }

    /**
     * Records the duration and redraws once, whereas the library runs an animation over that many
     * milliseconds; animateY does the same.
     */
    public void animateX(int durationMillis) {
        animateXMillis = durationMillis;
        invalidate();
    }

    public void animateY(int durationMillis) {
        animateYMillis = durationMillis;
        invalidate();
    }

    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }

    /**
     * Called after the data changed.
     */
    public void notifyDataSetChanged() {
        // Only redraws; the library first recalculates ranges and offsets.
        invalidate();
    }
}
