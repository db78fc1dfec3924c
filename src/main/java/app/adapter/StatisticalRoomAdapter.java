/*
 * Draws one pie chart per room showing how much of the room's total time was taken by meetings.
 * Binding sets the room label and total hours and configures the chart as a partial ring with a
 * large hole. It then builds two slices, the meeting percentage and the rest, colors the first
 * slice by row position, and writes the percentage and meeting count as styled center text.
 * Holders come from item_chart_room; the adapter keeps no state beyond the context and the chart
 * data list.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_room.PieChartData;
import com.dravivo.sureportal.views.viewholder.StatisticalRoomViewHolder;

import app.util.CommonUtils;

import java.util.ArrayList;

public class StatisticalRoomAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<PieChartData> chartData;

    public StatisticalRoomAdapter(Context context, ArrayList<PieChartData> chartData) {
        this.context = context;
        this.chartData = chartData;
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size; an empty list yields zero rows.
        return this.chartData.size() == 0 ? 0 : this.chartData.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        StatisticalRoomViewHolder viewHolder = (StatisticalRoomViewHolder) holder;
        PieChartData chartData = this.chartData.get(position);
        viewHolder.tvRoomName.setText(chartData.getLabel());
        // The total time is formatted with the holder's decimalFormat and given an "h" suffix.
        viewHolder.tvSumTime.setText(viewHolder.decimalFormat.format(chartData.getTimeTotal()) + "h");
        // The font is loaded from assets on every bind and stored on the holder, so the center
        // text and the value labels share it.
        viewHolder.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/LVBold.ttf");
        // With percent values on, each slice is treated as a share of the whole. A hole radius of
        // 88 leaves a thin ring, and a max angle of 270 draws three quarters of a circle instead
        // of a full one.
        viewHolder.chartRoom.setUsePercentValues(true);
        viewHolder.chartRoom.getDescription().setEnabled(false);
        viewHolder.chartRoom.setHoleRadius(88.0F);
        viewHolder.chartRoom.setDrawCenterText(true);
        viewHolder.chartRoom.setCenterTextTypeface(viewHolder.typeface);
        viewHolder.chartRoom.setRotationEnabled(false);
        viewHolder.chartRoom.setHighlightPerTapEnabled(true);
        viewHolder.chartRoom.setMaxAngle(270.0F);
        viewHolder.chartRoom.setRotationAngle(270.0F);
        viewHolder.chartRoom.setCenterTextOffset(0.0F, 0.0F);
        viewHolder.chartRoom.getLegend().setEnabled(false);

        // Example: 6 h of meetings in 8 h total gives 75.0, and the second slice gets 25.0. A
        // total of 0 gives 0.
        float percent = chartData.getTimeTotal() == 0 ? 0.0F
                : (float) (chartData.getMeetingTimeTotal() * 100.0 / chartData.getTimeTotal());
        ArrayList<PieEntry> entries = new ArrayList<>();
        // The two slices always add up to 100, so the ring is split into the meeting share and the
        // remainder.
        entries.add(new PieEntry(percent));
        entries.add(new PieEntry(100.0F - percent));
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(1.0F);
        dataSet.setSelectionShift(5.0F);
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        // A text size of 0 hides the slice value labels; the percentage appears only in the center
        // text.
        pieData.setValueTextSize(0.0F);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(viewHolder.typeface);
        viewHolder.chartRoom.setData(pieData);
        viewHolder.chartRoom.invalidate();

        // each row position gets its own chart color
        int colorRes;
        // Positions 0 to 5 each get their own color; position 6 and beyond all share colorBlack1.
        switch (position) {
            case 0:
                colorRes = R.color.colorBlue1;
                break;
            case 1:
                colorRes = R.color.colorGreen3;
                break;
            case 2:
                colorRes = R.color.colorRed2;
                break;
            case 3:
                colorRes = R.color.colorBlue11;
                break;
            case 4:
                colorRes = R.color.colorRed5;
                break;
            case 5:
                colorRes = R.color.colorYellow1;
                break;
            default:
                colorRes = R.color.colorBlack1;
                break;
        }
        // The first slice takes the row's color; the remainder slice always uses the same fixed
        // translucent color.
        dataSet.setColors(new int[]{context.getResources().getColor(colorRes), android.graphics.Color.parseColor("#b7dce1ed")});

        PieChart chartRoom = viewHolder.chartRoom;
        // The percentage uses the same decimalFormat as the hours, so the length of percentText
        // decides where the spans below end.
        String percentText = viewHolder.decimalFormat.format(percent);
        String meetingCount = String.valueOf(chartData.getMeetingTotal());
        int color = context.getResources().getColor(colorRes);
        SpannableString centerText = new SpannableString(percentText.concat("% \n").concat(meetingCount).concat(" ")
                .concat(context.getString(R.string.text_number_meeting)));
        // The spans follow the percentage width. Example: "75" gives "75% \n3 …", where 0–3
        // covers "75%" and index 4 is the newline.
        int percentEnd = percentText.length() + 1;
        int restStart = percentEnd + 1;
        // The percentage and its "%" are drawn at 2.7 times size in the row color. From the
        // newline on, the text is normal style, gray and 1.2 times size. The space between the two
        // parts gets no span.
        centerText.setSpan(new RelativeSizeSpan(2.7F), 0, percentEnd, 0);
        centerText.setSpan(new ForegroundColorSpan(color), 0, percentEnd, 0);
        centerText.setSpan(new StyleSpan(Typeface.NORMAL), restStart, centerText.length(), 0);
        centerText.setSpan(new ForegroundColorSpan(Color.GRAY), restStart, centerText.length(), 0);
        centerText.setSpan(new RelativeSizeSpan(1.2F), restStart, centerText.length(), 0);
        chartRoom.setCenterText(centerText);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder is created from item_chart_room; all chart setup happens in
        // onBindViewHolder, so recycled holders are fully reconfigured.
        return new StatisticalRoomViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chart_room, parent, false));
    }
}
