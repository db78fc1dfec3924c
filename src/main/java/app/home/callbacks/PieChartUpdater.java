/*
 * Fills the home pie chart from a list of dashboard counts. The first four entries become slices
 * and legend rows, and the fifth holds the total used for percentages and the center label. Each
 * slice is an entry's count as a share of that total, coloured from the entry's hex colour. After
 * the chart data is set, the center text shows the enlarged total above a localized caption, and
 * the loading overlay is hidden. The list must hold at least five entries whose data fields parse
 * as numbers.
 */
package app.home.callbacks;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import app.util.CommonUtils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.ChartCountDashBoardModel;
import com.dravivo.sureportal.views.fragments.home.PieChartHomeFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PieChartUpdater implements Consumer {

    public final PieChartHomeFragment fragment;

    public PieChartUpdater(PieChartHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        PieChartHomeFragment fragment = this.fragment;
        List<ChartCountDashBoardModel> logs = (List<ChartCountDashBoardModel>) value;
        Date startDate = PieChartHomeFragment.startDate;
        // Do update pie chart
        int total = Integer.parseInt(logs.get(4).getData());
        ArrayList<PieEntry> values = new ArrayList<>();
        ArrayList<Integer> lineColors = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            float percent = Float.parseFloat(logs.get(i).getData()) * 100;
            // For example, data "30" with total 120 gives 30*100/120 = 25, so slices are
            // percentages. A zero total gives 0 for every slice instead of an infinite or NaN
            // float.
            PieEntry pieEntry = new PieEntry(total == 0 ? 0f : percent / total, "");
            values.add(pieEntry);
            int color = CommonUtils.parseHexColor(logs.get(i).getColor());
            lineColors.add(color);
            if (i == 0) {
                // Legend rows parse the colour with Color.parseColor while slices use
                // CommonUtils.parseHexColor, so each colour string goes through both parsers.
                fragment.viewLine1.setBackgroundColor(Color.parseColor(logs.get(i).getColor()));
                fragment.textNumberLine1.setText(logs.get(i).getData());
                fragment.textStateLine1.setText(logs.get(i).getName());
            }
            if (i == 1) {
                fragment.viewLine2.setBackgroundColor(Color.parseColor(logs.get(i).getColor()));
                fragment.textNumberLine2.setText(logs.get(i).getData());
                fragment.textStateLine2.setText(logs.get(i).getName());
            }
            if (i == 2) {
                fragment.viewLine3.setBackgroundColor(Color.parseColor(logs.get(i).getColor()));
                fragment.textNumberLine3.setText(logs.get(i).getData());
                fragment.textStateLine3.setText(logs.get(i).getName());
            }
            if (i == 3) {
                fragment.viewLine4.setBackgroundColor(Color.parseColor(logs.get(i).getColor()));
                fragment.textNumberLine4.setText(logs.get(i).getData());
                fragment.textStateLine4.setText(logs.get(i).getName());
            }
        }
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setColors(lineColors);
        dataSet.setSliceSpace(2f);
        // Transparent value text hides the numbers drawn on the slices, and the legend rows carry
        // the counts instead.
        dataSet.setValueTextColor(Color.TRANSPARENT);
        dataSet.setValueTextSize(12f);
        PieData data = new PieData(dataSet);
        data.setValueTypeface(null);
        fragment.pieChart.setData(data);
        fragment.pieChart.invalidate();
        // Center text
        PieChart piechart = fragment.pieChart;
        String text = String.valueOf(total) + "\n" + fragment.getString(R.string.text_document);
        SpannableString spannable = new SpannableString(text);
        // The span split is the digit count of the total. For example, 120 gives length 3, so
        // "120" gets double size and the darker colour, while the newline and caption get the
        // lighter one.
        int length = String.valueOf(total).length();
        spannable.setSpan(new RelativeSizeSpan(2f), 0, length, 0);
        spannable.setSpan(new ForegroundColorSpan(fragment.getContext().getResources().getColor(R.color.colorBlack2)), 0, length, 0);
        spannable.setSpan(new ForegroundColorSpan(fragment.getContext().getResources().getColor(R.color.colorBlack6)), length, spannable.length(), 0);
        piechart.setCenterText(spannable);
        // The overlay is hidden last, once the chart data and center text are both in place.
        fragment.layoutLoading.setVisibility(View.GONE);
    }
}
