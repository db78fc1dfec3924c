/*
 * Formats each chart point's value label as a whole number.
 */
package app.home.callbacks;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.dravivo.sureportal.views.fragments.home.LineChartHomeFragment;

public class LineChartValueFormatter implements IValueFormatter {
    public LineChartValueFormatter(LineChartHomeFragment fragment) {
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // The int cast truncates toward zero, so 3.9 shows as 3 and -2.7 as -2.
        return String.valueOf((int) value);
    }
}
