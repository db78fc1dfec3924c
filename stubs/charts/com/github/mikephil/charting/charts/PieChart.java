// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

/**
 * Pie chart that only stores its settings; unlike the library, setCenterTextSize keeps the raw
 * value rather than converting dp to pixels.
 */
public class PieChart extends PieRadarChartBase<PieData> {
    public CharSequence centerText;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library turns a null text into an empty string; here null is stored and returned by
     * getCenterText.
     */
    public void setCenterText(CharSequence centerText) {
        this.centerText = centerText;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public boolean usePercentValues;
    public float holeRadius;
    public boolean drawCenterText;
    public Typeface centerTextTypeface;
    public float centerTextSize;
    public float maxAngle;
    public int transparentCircleColor;
    public int transparentCircleAlpha;
    public float transparentCircleRadius;
    public boolean drawEntryLabels;

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setHoleRadius(float holeRadius) {
        this.holeRadius = holeRadius;
    }

    public void setDrawCenterText(boolean drawCenterText) {
        this.drawCenterText = drawCenterText;
    }

    public void setCenterTextTypeface(Typeface centerTextTypeface) {
        this.centerTextTypeface = centerTextTypeface;
    }

    public void setCenterTextSize(float centerTextSize) {
        this.centerTextSize = centerTextSize;
    }

    /**
     * Stored unchecked, whereas the library clamps the angle to between 90 and 360.
     */
    public void setMaxAngle(float maxAngle) {
        this.maxAngle = maxAngle;
    }

    public void setTransparentCircleColor(int transparentCircleColor) {
        this.transparentCircleColor = transparentCircleColor;
    }

    public void setTransparentCircleAlpha(int transparentCircleAlpha) {
        this.transparentCircleAlpha = transparentCircleAlpha;
    }

    public void setTransparentCircleRadius(float transparentCircleRadius) {
        this.transparentCircleRadius = transparentCircleRadius;
    }

    public void setDrawEntryLabels(boolean drawEntryLabels) {
        this.drawEntryLabels = drawEntryLabels;
    }

    public float centerTextOffsetX;
    public float centerTextOffsetY;

    public void setCenterTextOffset(float x, float y) {
        centerTextOffsetX = x;
        centerTextOffsetY = y;
    }
}
