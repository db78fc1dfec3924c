// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public LegendVerticalAlignment verticalAlignment;
    public LegendHorizontalAlignment horizontalAlignment;
    public LegendOrientation orientation;
    public boolean drawInside;
    public float formSize;
    public float xEntrySpace;

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void setFormSize(float formSize) {
        this.formSize = formSize;
    }

    public void setXEntrySpace(float xEntrySpace) {
        this.xEntrySpace = xEntrySpace;
    }
}
