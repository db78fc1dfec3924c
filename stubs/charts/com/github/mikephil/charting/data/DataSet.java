// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps entries, label and colours as handed in; the library's setValues also recalculates minimum
 * and maximum, and its setValueTextSize converts dp to pixels.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    public List<T> values;
    public String label;
    public List<Integer> colors = new ArrayList<>();
    public IValueFormatter valueFormatter;

    public DataSet(List<T> values, String label) {
        this.values = values != null ? values : new ArrayList<T>();
        this.label = label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public String getLabel() {
        return label;
    }

    public List<T> getValues() {
        return values;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public boolean drawValues = true;
    public int valueTextColor;
    public float valueTextSize;

    public void setValues(List<T> values) {
        this.values = values;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }
}
