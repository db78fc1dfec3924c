/*
 * Labels chart axis positions with the data object of the fragment's entry at that exact x value.
 */
package app.home.callbacks;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.dravivo.sureportal.views.fragments.home.LineChartHomeFragment;

public class LineChartAxisFormatter implements IAxisValueFormatter {
    public final LineChartHomeFragment fragment;

    public LineChartAxisFormatter(LineChartHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Scans the fragment's current entries on every call; the first entry whose x equals the
        // value exactly wins. Example: entries at x 0, 1, 2 and value 1.0 give the data of the
        // second, while 1.5 matches none and gets an empty label.
        for (int i = 0; i < this.fragment.entries.size(); i++) {
            if (this.fragment.entries.get(i).getX() == value) {
                return this.fragment.entries.get(i).getData().toString();
            }
        }
        return "";
    }
}
