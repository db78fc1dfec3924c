// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public float sliceSpace;
    public float selectionShift;
    public float valueLinePart1OffsetPercentage;
    public float valueLinePart1Length;
    public float valueLinePart2Length;
    public ValuePosition yValuePosition;

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public void setValueLinePart1OffsetPercentage(float valueLinePart1OffsetPercentage) {
        this.valueLinePart1OffsetPercentage = valueLinePart1OffsetPercentage;
    }

    public void setValueLinePart1Length(float valueLinePart1Length) {
        this.valueLinePart1Length = valueLinePart1Length;
    }

    public void setValueLinePart2Length(float valueLinePart2Length) {
        this.valueLinePart2Length = valueLinePart2Length;
    }

    public void setYValuePosition(ValuePosition yValuePosition) {
        this.yValuePosition = yValuePosition;
    }
}
