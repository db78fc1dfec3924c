package app.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Axis labels of the room line chart: each x index shows the label that travels with its entry.
 */
public class LineChartLabelFormatter implements IAxisValueFormatter {

    public final List entries;

    public LineChartLabelFormatter(ChartStyleHolder chartStyleHolder, List list) {
        entries = list;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axisBase) {
        String text = "";
        for (int i = 0; i < entries.size(); i++) {
            if (((Entry) entries.get(i)).getX() == value) {
                text = ((Entry) entries.get(i)).getData().toString();
                break;
            }
        }
        return text;
    }
}
