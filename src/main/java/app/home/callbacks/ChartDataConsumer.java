/*
 * Turns a list of chart points into one line series on the fragment's chart, then shows the chart
 * by hiding the loading layout. Each point's position becomes its x value, its data string parsed
 * as an integer becomes y, and its label is attached to the entry. The fragment's entries list is
 * reused: it is cleared, refilled and wrapped in a LineDataSet, so the chart draws from that same
 * list. The x axis is set up after the data is set.
 */
package app.home.callbacks;

import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.dravivo.sureportal.models.home.ChartLineDashBoardModel;
import com.dravivo.sureportal.views.fragments.home.LineChartHomeFragment;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class ChartDataConsumer implements Consumer {
    public final LineChartHomeFragment fragment;

    @Override
    public final void accept(Object it) {
        // A null or empty list leaves the chart, its entries and the loading layout untouched.
        if (it != null && ((List) it).size() > 0) {
            if (fragment.entries != null) {
                fragment.entries.clear();
            }

            for (int i = 0; i < ((List) it).size(); i++) {
                // x is the list index, so three points give x = 0, 1 and 2. Integer.parseInt
                // throws NumberFormatException on a string such as "12.5", which ends accept
                // before any chart setup.
                fragment.entries.add(new Entry(i,
                        Integer.parseInt(((ChartLineDashBoardModel) ((List) it).get(i)).getData()),
                        ((ChartLineDashBoardModel) ((List) it).get(i)).getLabel()));
            }

            Chart chart = fragment.chart;
            List<Entry> entries = fragment.entries;
            LineDataSet dataset = new LineDataSet(entries, "");

            String color = "#257cf5";
            dataset.setColor(CommonUtils.parseHexColor(color));
            dataset.setCircleColor(CommonUtils.parseHexColor(color));
            dataset.setLineWidth(5f);
            dataset.setCircleRadius(5f);
            dataset.setValueFormatter(new LineChartValueFormatter(fragment));
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataset);
            LineData data = new LineData(dataSets);
            data.setValueTypeface(null);
            chart.setData(data);
            // invalidate makes the chart redraw with the new data.
            fragment.chart.invalidate();

            fragment.xAxis = fragment.chart.getXAxis();
            fragment.xAxis.setEnabled(true);
            fragment.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // The axis starts at 0 to match the first index.
            fragment.xAxis.setAxisMinimum(0f);

            // A granularity of 1 keeps axis steps at whole numbers, one per point index.
            fragment.xAxis.setGranularity(1.0f);
            fragment.xAxis.setValueFormatter(new LineChartAxisFormatter(fragment));
            // The loading layout is hidden only after a non-empty list has been drawn.
            fragment.loadingLayout.setVisibility(View.GONE);
        }
    }

    public ChartDataConsumer(LineChartHomeFragment fragment) {
        this.fragment = fragment;
    }
}
