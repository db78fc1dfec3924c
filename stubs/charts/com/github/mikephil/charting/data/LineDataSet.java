// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Line data set whose setLineWidth and setCircleRadius store raw values, whereas the library
 * converts both from dp and bounds the width.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public float lineWidth;
    public float circleRadius;
    public int highLightColor;
    public int circleColor;
    public int circleColorHole;
    public boolean drawFilled;
    public Drawable fillDrawable;
    public Mode mode;

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setCircleColorHole(int circleColorHole) {
        this.circleColorHole = circleColorHole;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
