/*
 * Redraws the statistics line chart when the report-type spinner changes. Positions 0 and 1 both
 * call populateLineChart with 12, but pass 12f and 1000f respectively. Any other position leaves
 * the chart as it is.
 */
package app.ui.statistical;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.views.fragments.statistical.StatisticalMainFragment;

/**
 * Sự kiện chọn spinner thống kê báo cáo.
 */
public class StatisticalSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final StatisticalMainFragment fragment;

    public StatisticalSpinnerListener(StatisticalMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the spinner's current selection instead of the position argument.
        if (fragment.spStatistical.getSelectedItemPosition() == 0) {
            StatisticalMainFragment.populateLineChart(fragment, 12, 12f);
        }
        else if (fragment.spStatistical.getSelectedItemPosition() == 1) {
            StatisticalMainFragment.populateLineChart(fragment, 12, 1000f);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
