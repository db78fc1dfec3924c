/*
 * Axis formatter that labels an axis position with the data attached to the bar entry at that x;
 * the holder argument is not kept.
 */
package app.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

public class ChartValueFormatter implements IAxisValueFormatter {

    public final ArrayList entries;

    public ChartValueFormatter(ChartStyleHolder chartStyleHolder, ArrayList list) {
        entries = list;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axisBase) {
        String text = "";
        if (entries.size() > 0) {
            for (int i = 0; i < entries.size(); i++) {
                if (((BarEntry) entries.get(i)).getX() == value) {
                    text = ((BarEntry) entries.get(i)).getData().toString();
                    break;
                }
            }
        }
        return text;
    }
}
