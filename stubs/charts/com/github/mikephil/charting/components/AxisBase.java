// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public IAxisValueFormatter valueFormatter;

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public boolean drawGridLines;
    public boolean drawAxisLine;
    public float axisMinimum;
    public float granularity;

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public int labelCount;
    public boolean forceLabels;

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }
}
