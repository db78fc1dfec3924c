/*
 * Renders the room statistics screen from a chart response. It fills the total meeting count and
 * the year labels, a smooth line chart of meetings per label, a horizontal bar chart of approved,
 * waiting and cancelled bookings per label, and a list of per-room totals. The three data lists
 * are copied first, so a null list becomes an empty one. Bar data sets are created on the first
 * call and only refilled on later calls, which expect the three sets in that same order.
 */
package app.listener;

import app.adapter.StatisticalRoomAdapter;
import app.util.ChartStyleHolder;
import app.util.ChartValueFormatter;
import app.util.LineChartLabelFormatter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_room.RegisterRoomStatisticalActivity;
import com.dravivo.sureportal.models.register_room.LineChartData;
import com.dravivo.sureportal.models.register_room.PieChartData;
import com.dravivo.sureportal.models.register_room.RegisterRoomChart;
import com.dravivo.sureportal.models.register_room.StackedColumnChartData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import io.reactivex.functions.Consumer;

public final class RoomChartConsumer implements Consumer<Object> {
    private final RegisterRoomStatisticalActivity activity;

    public RoomChartConsumer(RegisterRoomStatisticalActivity registerRoomStatisticalActivity) {
        this.activity = registerRoomStatisticalActivity;
    }

    @Override
    public final void accept(Object obj) {
        int unused = RegisterRoomStatisticalActivity.initialIndex;
        Objects.requireNonNull(this.activity);
        // A null response leaves every view untouched, including the progress dialog and the
        // loading layout.
        if (((RegisterRoomChart) obj) != null) {
            // The meeting total is read from the line chart section as sent, not summed from its
            // entries.
            activity.tvSumMeeting.setText(String.valueOf(((RegisterRoomChart) obj).getLineChart().getTotal()));
            activity.tvYearStart.setText(activity.yearFormat.format(activity.startDate));
            activity.tvYearEnd.setText(activity.yearFormat.format(activity.endDate));
            // Each list is copied, or replaced by an empty list when it is null, so the loops
            // below can rely on size().
            ArrayList lineData = ((RegisterRoomChart) obj).getLineChart().getData() == null ? new ArrayList() : new ArrayList(((RegisterRoomChart) obj).getLineChart().getData());
            ArrayList stackedList = ((RegisterRoomChart) obj).getStackedColumnChart().getData() == null ? new ArrayList() : new ArrayList(((RegisterRoomChart) obj).getStackedColumnChart().getData());
            // The pie section only feeds the room list further down; no pie chart is drawn here.
            ArrayList pieChartList = ((RegisterRoomChart) obj).getPieChart().getData() == null ? new ArrayList() : new ArrayList(((RegisterRoomChart) obj).getPieChart().getData());
            ChartStyleHolder chartStyleHolder = new ChartStyleHolder(activity, activity.typeface);
            LineChart lineChart = activity.mLineChart;
            lineChart.getDescription().setEnabled(false);
            lineChart.setTouchEnabled(true);
            // A coefficient close to 1 keeps a fling moving for longer, while 0 would stop it at
            // once.
            lineChart.setDragDecelerationFrictionCoef(0.9f);
            lineChart.setDragEnabled(true);
            lineChart.setScaleEnabled(true);
            lineChart.setDrawGridBackground(false);
            lineChart.setHighlightPerDragEnabled(true);
            lineChart.setPinchZoom(true);
            Random random = new Random();
            List lineEntries = new ArrayList();
            // Each point's x value is its position in the list (0, 1, 2 and so on), and its label
            // string is carried as the entry's data.
            if (lineData.size() > 0) {
                for (int i = 0; i < lineData.size(); i++) {
                    float data = ((LineChartData) lineData.get(i)).getData();
                    String label = ((LineChartData) lineData.get(i)).getLabel();
                    lineEntries.add(new Entry((float) i, data, label));
                }
            } else lineEntries.add(new Entry(0, 0,""));

            LineDataSet lineDataSet = new LineDataSet(lineEntries, "");

            lineDataSet.setLineWidth(2.5f);
            lineDataSet.setCircleRadius(4.5f);
            lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
            lineDataSet.setColor(chartStyleHolder.getChartSettings().getColor(R.color.colorRed4));
            lineDataSet.setCircleColor(chartStyleHolder.getChartSettings().getColor(R.color.colorWhite1));
            lineDataSet.setCircleColorHole(chartStyleHolder.getChartSettings().getColor(R.color.colorRed4));
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(true);
            // The area under the curve is filled with a drawable rather than a flat colour.
            lineDataSet.setFillDrawable(chartStyleHolder.getChartSettings().getDrawable(R.drawable.bg_line_chart));
            // Cubic Bezier mode draws smooth curves between points instead of straight segments.
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            List iLineDataSets = new ArrayList();
            iLineDataSets.add(lineDataSet);
            LineData lineChartData = new LineData(iLineDataSets);
            // Values are hidden on the
            // set, so this only shows if drawing values is turned on again.
            lineChartData.setValueTextColor(Color.RED);
            lineChartData.setValueTextSize(9.0f);

            // set data
            lineChart.setData(lineChartData);
            lineChart.invalidate();

            XAxis xAxis2 = lineChart.getXAxis();
            xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis2.setTypeface(chartStyleHolder.getTypeface());
            xAxis2.setDrawGridLines(false);
            xAxis2.setDrawAxisLine(false);
            // The axis starts at 0 to match the first point's x value, and a granularity of 1
            // keeps labels on whole point indexes.
            xAxis2.setAxisMinimum(0f);
            xAxis2.setGranularity(1f);
            // The formatter is given the same entries built above, whose x values are list
            // positions.
            xAxis2.setValueFormatter(new LineChartLabelFormatter(chartStyleHolder, lineEntries));

            Legend l = lineChart.getLegend();
            // The legend is turned off because the single data set has an empty label.
            l.setEnabled(false);

            HorizontalBarChart horizontalBarChart = activity.mBarChart;
            horizontalBarChart.setMinimumHeight(30);
            horizontalBarChart.setDrawBarShadow(false);
            horizontalBarChart.setDrawValueAboveBar(true);
            horizontalBarChart.getDescription().setEnabled(false);
            horizontalBarChart.setMaxVisibleValueCount(60);
            horizontalBarChart.setPinchZoom(true);
            horizontalBarChart.setDrawGridBackground(false);
            horizontalBarChart.animateY(100);
            horizontalBarChart.setHighlightPerTapEnabled(false);
            horizontalBarChart.setHighlightPerDragEnabled(false);
            horizontalBarChart.setHighlightFullBarEnabled(false);
            horizontalBarChart.getXAxis().setDrawAxisLine(false);
            horizontalBarChart.getAxisLeft().setDrawGridLines(false);
            horizontalBarChart.getAxisRight().setDrawGridLines(false);

            // overlapping bars form the stack: total, wait + cancel, cancel
            ArrayList values = new ArrayList();
            List values2 = new ArrayList();
            List values3 = new ArrayList();
            int size = stackedList.size();
            // Each label gets three bars at the same x value. They are drawn in set order, so
            // later, shorter bars cover the longer ones. For example, approve 3, wait 2 and delete
            // 1 give bars of 6, 3 and 1, which leaves visible segments of 3 approved, 2 waiting
            // and 1 cancelled.
            for (int i = 0; i < size; i++) {
                // Rows sit 10 units apart (0, 10, 20 and so on) to leave room for the 5-unit bar
                // width set below.
                float f = i * 10;
                int approve = ((StackedColumnChartData) stackedList.get(i)).getApprove();
                int wait = ((StackedColumnChartData) stackedList.get(i)).getWait();
                // Despite its name, this holds the full total approve + wait + delete. That is why
                // the first set, labelled approve, has the longest bar.
                float delete = (approve + wait) + ((StackedColumnChartData) stackedList.get(i)).getDelete();
                String label = ((StackedColumnChartData) stackedList.get(i)).getLabel();
                values.add(new BarEntry(f, delete, label));
                values2.add(new BarEntry(f, (float) (((StackedColumnChartData) stackedList.get(i)).getWait() + ((StackedColumnChartData) stackedList.get(i)).getDelete())));
                values3.add(new BarEntry(f, (float) ((StackedColumnChartData) stackedList.get(i)).getDelete()));
            }


            XAxis xAxis = horizontalBarChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTypeface(chartStyleHolder.getTypeface());
            xAxis.setDrawAxisLine(false);
            xAxis.setDrawGridLines(false);
            // A granularity of 10 matches the 10-unit row spacing, so labels fall on row positions
            // rather than between them.
            xAxis.setGranularity(10f);
            // The formatter is given the total-bar entries, which carry each row's label string.
            xAxis.setValueFormatter(new ChartValueFormatter(chartStyleHolder, values));
            // On the first call there is no data yet, so the three sets are created with localized
            // legend names and colours. Later calls take the else branch and put new values into
            // the existing sets at indexes 0, 1 and 2, which assumes that same order.
            if (horizontalBarChart.getData() == null || horizontalBarChart.getData().getDataSetCount() <= 0) {
                String string = chartStyleHolder.getChartSettings().getString(R.string.text_approve);
                BarDataSet barDataSet = new BarDataSet(values, string);
                String string2 = chartStyleHolder.getChartSettings().getString(R.string.text_wait);
                BarDataSet barDataSet2 = new BarDataSet(values2, string2);
                String string3 = chartStyleHolder.getChartSettings().getString(R.string.text_cancel);
                BarDataSet barDataSet3 = new BarDataSet(values3, string3);

                barDataSet.setColor(chartStyleHolder.getChartSettings().getResources().getColor(R.color.colorBlue11));
                barDataSet2.setColor(chartStyleHolder.getChartSettings().getResources().getColor(R.color.colorRed2));
                barDataSet3.setColor(chartStyleHolder.getChartSettings().getResources().getColor(R.color.colorRed1));
                List<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(barDataSet);
                dataSets.add(barDataSet2);
                dataSets.add(barDataSet3);
                if (dataSets.size() > 0) {
                    for (IBarDataSet setValue : dataSets) {
                        // Per-bar numbers are hidden on all three sets, so the value text size and
                        // typeface below only matter if values are drawn again.
                        setValue.setDrawValues(false);
                    }
                }
                BarData data = new BarData(dataSets);
                data.setValueTextSize(10.0f);
                data.setValueTypeface(chartStyleHolder.getTypeface());
                // A width of 5 fills half of each 10-unit row, so neighbouring rows keep a 5-unit
                // gap.
                data.setBarWidth(5.0f);
                horizontalBarChart.setData(data);
                horizontalBarChart.invalidate();
            } else {
                BarDataSet barDataSet4 = (BarDataSet) horizontalBarChart.getData().getDataSetByIndex(0);
                BarDataSet barDataSet5 = (BarDataSet) horizontalBarChart.getData().getDataSetByIndex(1);
                BarDataSet barDataSet6 = (BarDataSet) horizontalBarChart.getData().getDataSetByIndex(2);
                barDataSet4.setValues(values);
                barDataSet5.setValues(values2);
                barDataSet6.setValues(values3);
                // Both the data object and the chart are notified, so value ranges are
                // recalculated before the next draw.
                horizontalBarChart.getData().notifyDataChanged();
                horizontalBarChart.notifyDataSetChanged();
            }
            // Fit-bars mode pads the x range by half a bar width, so the first and last bars are
            // not cut off.
            horizontalBarChart.setFitBars(true);

            Legend barChartLegend = horizontalBarChart.getLegend();
            barChartLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            barChartLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            barChartLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            // The legend sits below the chart, aligned to the right and outside the drawing area.
            barChartLegend.setDrawInside(false);
            barChartLegend.setFormSize(8f);
            barChartLegend.setXEntrySpace(4f);
            // Each call replaces the old list with a fresh one, and every room entry is copied
            // into a new PieChartData object.
            activity.pieChartData = new ArrayList();

            if (pieChartList.size() > 0) {
                Iterator it = pieChartList.iterator();
                while (it.hasNext()) {
                    PieChartData pieChartData = (PieChartData) it.next();
                    activity.pieChartData.add(new PieChartData(pieChartData.getLabel(), pieChartData.getTimeTotal(), pieChartData.getMeetingTimeTotal(), pieChartData.getMeetingTotal()));
                }
                // A list with entries shows the room list, and an empty list shows the empty
                // layout instead.
                activity.rvRoom.setVisibility(View.VISIBLE);
                activity.emptyLayout.setVisibility(View.GONE);
            } else {
                activity.emptyLayout.setVisibility(View.VISIBLE);
                activity.rvRoom.setVisibility(View.GONE);
            }

            // A new adapter is created over the freshly filled list on every call.
            RecyclerView.Adapter adapter = new StatisticalRoomAdapter(activity.context, activity.pieChartData);
            activity.rvRoom.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // These are hidden last, after all three views are filled, so the loading overlay
            // stays in place until rendering is set up.
            activity.hideProgressDialog();
            activity.lnLoading.setVisibility(View.GONE);
        }
    }
}
