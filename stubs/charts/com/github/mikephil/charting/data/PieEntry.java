// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public float getValue() {
        return getY();
    }
}
