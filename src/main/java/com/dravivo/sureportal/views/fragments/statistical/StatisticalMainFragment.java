/*
 * Builds a statistics screen that shows the logged-in user's profile, five pie charts, a line
 * chart and two spinners. initViews fills the profile from stored user info and sets a default
 * date range from one month back to the current moment. It then configures every chart from fixed
 * values written in this method. Tapping either date label opens a date picker whose listener
 * receives this fragment. Choosing an entry in spStatistical hands control to
 * StatisticalSpinnerListener, while populateLineChart fills the line chart. loadCategoryItems
 * turns a tree menu into spinner items, and setupCategorySpinner binds them and switches between
 * the main and document frames on selection.
 */
package com.dravivo.sureportal.views.fragments.statistical;

import app.adapter.ArrowSpinnerAdapter;
import app.adapter.SpinnerColorAdapter;
import app.delegation.BaseFragment;
import app.dialog.DatePickerFragment;
import app.prefs.PrefsHelper;
import app.ui.statistical.StatisticalEndDateListener;
import app.ui.statistical.StatisticalSpinnerListener;
import app.ui.statistical.StatisticalStartDateListener;
import app.util.CommonUtils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.models.login.LoginResponseModel;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class StatisticalMainFragment extends BaseFragment {

    @BindView(R.id.tv_user_name)
    public TextView tvUserName;

    @BindView(R.id.tv_position)
    public TextView tvPosition;

    @BindView(R.id.tv_department)
    public TextView tvDepartment;

    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    @BindView(R.id.tv_email)
    public TextView tvEmail;

    @BindView(R.id.tv_user_count_job)
    public TextView tvUserCountJob;

    @BindView(R.id.tv_department_count_job)
    public TextView tvDepartmentCountJob;

    @BindView(R.id.tv_user_count_time)
    public TextView tvUserCountTime;

    @BindView(R.id.tv_department_count_time)
    public TextView tvDepartmentCountTime;

    @BindView(R.id.tv_date_start)
    public TextView tvDateStart;

    @BindView(R.id.tv_date_end)
    public TextView tvDateEnd;

    @BindView(R.id.line_chart_job_count)
    public LineChart lineChartJobCount;

    @BindView(R.id.spinner_category)
    public Spinner spinnerCategory;

    @BindView(R.id.spinner_statistical)
    public Spinner spStatistical;

    @BindView(R.id.img_avatar)
    public ImageView imgAvatar;

    @BindView(R.id.chart_job_count)
    public PieChart chartJobCount;

    @BindView(R.id.chart_time_count)
    public PieChart chartTimeCount;

    @BindView(R.id.chart_style)
    public PieChart chartStyle;

    @BindView(R.id.chart_status)
    public PieChart chartStatus;

    @BindView(R.id.chart_progress)
    public PieChart chartProgress;

    @BindView(R.id.fr_main)
    public FrameLayout frMain;

    @BindView(R.id.fr_document)
    public FrameLayout frDocument;

    /**
     * Stays null when PrefsHelper holds no user, in which case the profile labels and avatar are
     * left as the layout defines them.
     */
    public LoginResponseModel.DataBean currentUser;
    /**
     * Formats chart numbers with at most one fraction digit and the default locale's grouping, so
     * 83.333 becomes "83.3" and 50 becomes "50".
     */
    public DecimalFormat decimalFormat;
    public ArrowSpinnerAdapter categoryAdapter;
    public Typeface boldTypeface;

    /**
     * Created on the first loadCategoryItems call and cleared, not replaced, on later calls.
     */
    public ArrayList<SPSpinnerModel> categoryItems;

    public ArrayList<SPSpinnerModel> statisticalItems;
    public SpinnerColorAdapter statisticalAdapter;

    /**
     * Both dates are set in initViews and passed to the date pickers as their initial selection.
     */
    public Date startDate, endDate;

    /**
     * Day/month/year pattern used for the two date labels.
     */
    public DateFormat dateFormat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id bound with @BindView above, because ButterKnife fails
        // binding when a required view is missing.
        setContentLayout(R.layout.fragment_statistical);
    }

    /**
     * Each picker opens on the matching current date, and its listener is given this fragment so
     * the chosen date can be applied back to it. Both pickers use the same fragment tag.
     */
    @OnClick({R.id.tv_date_start, R.id.tv_date_end})
    public void onClick(final View v) {
        DatePickerFragment datePickerFragment;
        switch (v.getId()) {
            case R.id.tv_date_start:
                datePickerFragment = DatePickerFragment.newInstance(startDate, new StatisticalStartDateListener(StatisticalMainFragment.this));
                datePickerFragment.show(getFragmentManager(), "TAG");
                break;

            case R.id.tv_date_end:
                datePickerFragment = DatePickerFragment.newInstance(endDate, new StatisticalEndDateListener(StatisticalMainFragment.this));
                datePickerFragment.show(getFragmentManager(), "TAG");
                break;
        }
    }

    /**
     * Five colors, one per entry of chartStyle, which also has five entries. PieDataSet applies
     * them to the entries in order.
     */
    public final int[] chartColors =
            {CommonUtils.parseHexColorInt("#2ecc71"),
                    CommonUtils.parseHexColorInt("#f1c40f"),
                    CommonUtils.parseHexColorInt("#e74c3c"),
                    CommonUtils.parseHexColorInt("#3498db"),
                    CommonUtils.parseHexColorInt("#00C7C4")};

    @Override
    public void initViews(View v) {
        super.initViews(v);
        decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(1);

        // Typeface.createFromAsset throws if the font file is absent from the assets, so every
        // chart below depends on this asset existing.
        boldTypeface = Typeface.createFromAsset(contextDagger.getAssets(), "fonts/LVBold.ttf");

        // The whole profile block is skipped when no user is stored.
        currentUser = PrefsHelper.getUserInfo();
        if (currentUser != null) {
            tvUserName.setText(currentUser.getFullName());
            tvPosition.setText(currentUser.getJobTitle());
            tvDepartment.setText(currentUser.getAddress());
            tvPhone.setText(currentUser.getMobile().trim());
            tvEmail.setText(currentUser.getEmail());
            CommonUtils.loadAvatar(currentUser.getPicture(), imgAvatar, contextDagger);
        }
        // Both dates start from the same calendar instant. Then startDate is replaced after the
        // calendar is moved back, and endDate keeps the current moment.
        Calendar c = Calendar.getInstance();
        startDate = c.getTime();
        endDate = c.getTime();
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormatMVC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

        // Calendar.add moves back one month. In January, this lands in December of the previous
        // year. From 31 March, the day is clamped to the last day of the shorter February.
        c.add(Calendar.MONTH, -1);
        startDate = c.getTime();

        // The labels show only the day, month and year of each date, dropping the time part.
        tvDateStart.setText(dateFormat.format(startDate));
        tvDateEnd.setText(dateFormat.format(endDate));

        String strStartDate = dateFormatMVC.format(startDate);
        String strEndDate = dateFormatMVC.format(endDate);

        // With percent values on, each slice shows its share of the total. Since the values below
        // sum to 100, each share equals its raw value.
        chartStyle.setUsePercentValues(true);
        chartStyle.getDescription().setEnabled(false);
        chartStyle.setCenterTextTypeface(boldTypeface);
        chartStyle.setExtraOffsets(20f, 0f, 20f, 0f);
        chartStyle.setTransparentCircleColor(Color.WHITE);
        chartStyle.setTransparentCircleAlpha(110);

        // The translucent ring is drawn between 58 and 61 percent of the radius, giving a thin
        // band around the hole.
        chartStyle.setHoleRadius(58f);
        chartStyle.setTransparentCircleRadius(61f);

        chartStyle.setDrawCenterText(true);

        chartStyle.setRotationAngle(0);
        // enable rotation of the chartStyle by touch
        chartStyle.setRotationEnabled(true);
        chartStyle.setHighlightPerTapEnabled(true);

        // Slice names are not drawn on the chart. They appear only through the legend configured
        // below.
        chartStyle.setDrawEntryLabels(false);

        ArrayList<PieEntry> entries = new ArrayList<>();

        String[] parties = {"Công tác", "Công việc chính",
                "Dự án", "Họp", "Nghĩ phép"};
        Float[] values = {10f, 10f, 30f, 20f, 30f};

        entries.add(new PieEntry(values[0], parties[0]));
        entries.add(new PieEntry(values[1], parties[1]));
        entries.add(new PieEntry(values[2], parties[2]));
        entries.add(new PieEntry(values[3], parties[3]));
        entries.add(new PieEntry(values[4], parties[4]));

        // The data set label is empty because the legend lists each entry's own label instead.
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        dataSet.setColors(chartColors);

        // Values are drawn outside their slices and joined to them by a two-part line that starts
        // at 80 percent of the radius.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // PercentFormatter appends a percent sign to the share computed by setUsePercentValues.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(boldTypeface);
        chartStyle.setData(data);

        // Passing null clears any highlighted slice before the first draw.
        chartStyle.highlightValues(null);

        chartStyle.invalidate();

        chartStyle.setAnimationCacheEnabled(false);

        // The legend carries the five labels, since the entry labels were turned off above.
        Legend l = chartStyle.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);


        //Pie Chart Job
        chartJobCount.setUsePercentValues(true);
        chartJobCount.getDescription().setEnabled(false);
        chartJobCount.setTransparentCircleColor(Color.WHITE);
        chartJobCount.setTransparentCircleAlpha(110);

        chartJobCount.setHoleRadius(58f);
        chartJobCount.setTransparentCircleRadius(61f);

        chartJobCount.setDrawCenterText(true);
        chartJobCount.setCenterTextTypeface(boldTypeface);
        chartJobCount.setRotationEnabled(false);
        chartJobCount.setHighlightPerTapEnabled(true);
        // The sweep is limited to 180 degrees and starts at 180 degrees, so the slices form an
        // upper half-ring from left to right. The center text is then shifted up by 20 so it sits
        // inside that half.
        chartJobCount.setMaxAngle(180f); // HALF CHART
        chartJobCount.setRotationAngle(180f);
        chartJobCount.setCenterTextOffset(0, -20);

        // Shown as "50" and "60" through decimalFormat, because neither has a fraction part.
        tvUserCountJob.setText(decimalFormat.format(50f) + "");
        tvDepartmentCountJob.setText(decimalFormat.format(60f) + "");

        ArrayList<PieEntry> entriesUser = new ArrayList<>();
        Float countUserBinhThuong = 50f;
        Float countUserERROR = 10f;
        // With 50 and 10 the share is 50 * 100 / 60 = 83.333…, and the second slice takes the
        // remaining 16.666…, so the two always fill the half-ring.
        Float tmpUserPercent = (countUserBinhThuong * 100) / (countUserBinhThuong + countUserERROR);
        entriesUser.add(new PieEntry(tmpUserPercent));
        entriesUser.add(new PieEntry(100f - tmpUserPercent));
        // The center text becomes "83.3%" through decimalFormat and buildPercentSpan.
        chartJobCount.setCenterText(
                buildPercentSpan(
                        String.valueOf(
                                decimalFormat.format(tmpUserPercent)))
        );
        PieDataSet dataSet2 = new PieDataSet(entriesUser, "");

        dataSet2.setSliceSpace(1f);
        dataSet2.setSelectionShift(5f);

        dataSet2.setColors(ColorTemplate.MATERIAL_COLORS);

        PieData data2 = new PieData(dataSet2);
        data2.setValueFormatter(new PercentFormatter());
        // Text size 0 hides the slice values, so the percentage appears only as center text.
        data2.setValueTextSize(0f);
        data2.setValueTextColor(Color.WHITE);
        data2.setValueTypeface(boldTypeface);
        chartJobCount.setData(data2);

        chartJobCount.invalidate();
        // The legend is turned off because the two slices have no labels.
        chartJobCount.getLegend().setEnabled(false);

        //Pie chart time
        chartTimeCount.setUsePercentValues(true);
        chartTimeCount.getDescription().setEnabled(false);
        chartTimeCount.setTransparentCircleColor(Color.WHITE);
        chartTimeCount.setTransparentCircleAlpha(110);

        chartTimeCount.setHoleRadius(58f);
        chartTimeCount.setTransparentCircleRadius(61f);

        chartTimeCount.setDrawCenterText(true);
        chartTimeCount.setCenterTextTypeface(boldTypeface);
        chartTimeCount.setRotationEnabled(false);
        chartTimeCount.setHighlightPerTapEnabled(true);
        chartTimeCount.setMaxAngle(180f); // HALF CHART
        chartTimeCount.setRotationAngle(180f);
        chartTimeCount.setCenterTextOffset(0, -20);

        // Here the total 7011 + 677 = 7688 gives 7011 * 100 / 7688 = 91.19…, which decimalFormat
        // rounds to "91.2" for the center text.
        Float countTimeBinhThuong = 7011f;
        Float countTimeERROR = 677f;

        // Large values pass through decimalFormat's grouping, so 7011 may appear as "7,011" or
        // similar, depending on the default locale.
        tvUserCountTime.setText(decimalFormat.format(countTimeBinhThuong) + "");
        tvDepartmentCountTime.setText(decimalFormat.format(countTimeBinhThuong + countTimeERROR) + "");

        ArrayList<PieEntry> entriesTime = new ArrayList<>();
        Float tmpTimePercent = (countTimeBinhThuong * 100) / (countTimeBinhThuong + countTimeERROR);
        entriesTime.add(new PieEntry(tmpTimePercent));
        entriesTime.add(new PieEntry(100f - tmpTimePercent));

        chartTimeCount.setCenterText(
                buildPercentSpan(
                        String.valueOf(
                                decimalFormat.format(tmpTimePercent)))
        );

        PieDataSet dataSet3 = new PieDataSet(entriesTime, "");

        dataSet3.setSliceSpace(3f);
        dataSet3.setSelectionShift(5f);
        dataSet3.setColors(ColorTemplate.MATERIAL_COLORS);

        PieData data3 = new PieData(dataSet3);
        data3.setValueFormatter(new PercentFormatter());
        data3.setValueTextSize(0f);
        data3.setValueTextColor(Color.WHITE);
        data3.setValueTypeface(boldTypeface);
        chartTimeCount.setData(data3);

        chartTimeCount.invalidate();
        chartTimeCount.getLegend().setEnabled(false);

        //Pie Chart status
        chartStatus.setUsePercentValues(true);
        chartStatus.getDescription().setEnabled(false);
        chartStatus.setCenterTextTypeface(boldTypeface);
        chartStatus.setExtraOffsets(20f, 0f, 20f, 0f);
        chartStatus.setTransparentCircleColor(Color.WHITE);
        chartStatus.setTransparentCircleAlpha(110);

        chartStatus.setHoleRadius(58f);
        chartStatus.setTransparentCircleRadius(61f);

        chartStatus.setDrawCenterText(true);

        chartStatus.setRotationAngle(0);
        // enable rotation of the chartStatus by touch
        chartStatus.setRotationEnabled(true);
        chartStatus.setHighlightPerTapEnabled(true);

        chartStatus.setDrawEntryLabels(false);

        ArrayList<PieEntry> entriesStatus = new ArrayList<>();

        // Three labels with values summing to 100, so each percent matches its value.
        String[] statusParties = {"Mới", "Đang xử lý", "Hoàn thành"};
        Float[] statusValues = {30f, 40f, 30f};
        entriesStatus.add(new PieEntry(statusValues[0], statusParties[0]));
        entriesStatus.add(new PieEntry(statusValues[1], statusParties[1]));
        entriesStatus.add(new PieEntry(statusValues[2], statusParties[2]));

        // The span covers characters 0 to 2, which is the whole two-digit text "88", enlarging it
        // 3.7 times.
        Integer i = 88;
        SpannableString s = new SpannableString(String.valueOf(i));
        s.setSpan(new RelativeSizeSpan(3.7f), 0, 2, 0);
        chartStatus.setCenterText(s);

        PieDataSet dataSet4 = new PieDataSet(entriesStatus, "");

        dataSet4.setSliceSpace(3f);
        dataSet4.setSelectionShift(5f);
        // Colors come from the library's material palette in entry order, rather than from
        // chartColors.
        dataSet4.setColors(ColorTemplate.MATERIAL_COLORS);
        dataSet4.setValueLinePart1OffsetPercentage(80.f);
        dataSet4.setValueLinePart1Length(0.2f);
        dataSet4.setValueLinePart2Length(0.4f);
        dataSet4.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data4 = new PieData(dataSet4);
        data4.setValueFormatter(new PercentFormatter());
        data4.setValueTextSize(11f);
        data4.setValueTextColor(Color.BLACK);
        data4.setValueTypeface(boldTypeface);
        chartStatus.setData(data4);

        chartStatus.highlightValues(null);

        chartStatus.invalidate();

        chartStatus.setAnimationCacheEnabled(false);

        Legend l4 = chartStatus.getLegend();
        l4.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l4.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l4.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        //Pie Chart Progress
        chartProgress.setUsePercentValues(true);
        chartProgress.getDescription().setEnabled(false);
        // A coefficient of 0.95 makes a flung chart keep rotating longer before it stops.
        chartProgress.setDragDecelerationFrictionCoef(0.95f);
        chartProgress.setCenterTextTypeface(boldTypeface);

        chartProgress.setExtraOffsets(20f, 0f, 20f, 0f);

        chartProgress.setDrawEntryLabels(false);

        chartProgress.setTransparentCircleColor(Color.WHITE);
        chartProgress.setTransparentCircleAlpha(110);
        chartProgress.setHoleRadius(58f);
        chartProgress.setTransparentCircleRadius(61f);
        chartProgress.setDrawCenterText(true);
        chartProgress.setRotationAngle(0);
        // enable rotation of the chartProgress by touch
        chartProgress.setRotationEnabled(true);
        chartProgress.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> entriesProgress = new ArrayList<>();

        // Two labels whose values, 60 and 40, already sum to 100.
        String[] progressParties = {"Đúng tiến độ", "Quá hạn"};
        Float[] progressValues = {60f, 40f};
        entriesProgress.add(new PieEntry(progressValues[0], progressParties[0]));
        entriesProgress.add(new PieEntry(progressValues[1], progressParties[1]));

        Integer progressTotal = 88;
        SpannableString sSpan = new SpannableString(String.valueOf(progressTotal));
        // Same span as the status chart: both digits of "88" are enlarged 3.7 times.
        sSpan.setSpan(new RelativeSizeSpan(3.7f), 0, 2, 0);
        chartProgress.setCenterText(sSpan);

        PieDataSet dataSet5 = new PieDataSet(entriesProgress, "");

        dataSet5.setSliceSpace(3f);
        dataSet5.setSelectionShift(5f);
        dataSet5.setColors(ColorTemplate.MATERIAL_COLORS);

        dataSet5.setValueLinePart1OffsetPercentage(80.f);
        dataSet5.setValueLinePart1Length(0.2f);
        dataSet5.setValueLinePart2Length(0.4f);
        dataSet5.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data5 = new PieData(dataSet5);
        data5.setValueFormatter(new PercentFormatter());
        data5.setValueTextSize(11f);
        data5.setValueTextColor(Color.BLACK);
        data5.setValueTypeface(boldTypeface);
        chartProgress.setData(data5);

        chartProgress.highlightValues(null);

        chartProgress.invalidate();

        chartProgress.setAnimationCacheEnabled(false);

        Legend l5 = chartProgress.getLegend();
        l5.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l5.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l5.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        // Two choices with empty codes, offered through spStatistical. The chosen entry is handled
        // by the listener set at the end of this method.
        statisticalItems = new ArrayList<>();
        statisticalItems.add(new SPSpinnerModel("", getString(R.string.text_count_job)));
        statisticalItems.add(new SPSpinnerModel("", getString(R.string.text_count_time)));

        statisticalAdapter = new SpinnerColorAdapter(contextDagger, R.layout.item_spinner_choose_statistical, R.layout.item_dropdown, statisticalItems);
        spStatistical.setAdapter(statisticalAdapter);

        //region data line chart
        lineChartJobCount.getDescription().setEnabled(false);
        lineChartJobCount.setTouchEnabled(true);
        lineChartJobCount.setDragDecelerationFrictionCoef(0.9f);
        // enable scaling and dragging
        lineChartJobCount.setDragEnabled(true);
        lineChartJobCount.setScaleEnabled(true);
        lineChartJobCount.setDrawGridBackground(false);
        lineChartJobCount.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChartJobCount.setPinchZoom(true);

        Legend lineChartLegend = lineChartJobCount.getLegend();
        lineChartLegend.setTextColor(Color.GRAY);
        lineChartLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        lineChartLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        lineChartLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        XAxis xAxis = lineChartJobCount.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(boldTypeface);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        YAxis leftAxis = lineChartJobCount.getAxisLeft();
        leftAxis.setTypeface(boldTypeface);
        // Five labels are requested but not forced, so the chart may choose nearby round steps.
        leftAxis.setLabelCount(5, false);
        // Both axes start at 1, matching the lowest value populateLineChart can produce.
        leftAxis.setAxisMinimum(1f);

        YAxis rightAxis = lineChartJobCount.getAxisRight();
        rightAxis.setTypeface(boldTypeface);
        rightAxis.setLabelCount(5, false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(1f);

        // Set after the adapter is bound, so the listener reacts to the entries added above.
        spStatistical.setOnItemSelectedListener(new StatisticalSpinnerListener(this));
        //endregion
    }

    /**
     * Appends "%" and enlarges the first five characters 2.7 times. For "83.3" the result is
     * "83.3%", whose five characters are all enlarged.
     */
    public final SpannableString buildPercentSpan(String strNumber) {
        strNumber = strNumber.concat("%");
        SpannableString sSpan = new SpannableString(strNumber);
        sSpan.setSpan(new RelativeSizeSpan(2.7f), 0, 5, 0);
        return sSpan;
    }

    /**
     * Fills the given fragment's line chart with two random series. The first has mockNumberPoint
     * points, and the second always has 12 points.
     */
    public static void populateLineChart(StatisticalMainFragment fragment, int mockNumberPoint, float mockMaxValue) {
        Random random = new Random();
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < mockNumberPoint; i++) {
            // nextInt((int)(mockMaxValue - 1)) returns 0 up to the bound minus one, and adding 1
            // gives 1 to mockMaxValue - 1. With 10 this is 1 to 9. The bound must be at least 1,
            // so mockMaxValue must be at least 2.
            values.add(new Entry(i, random.nextInt((int) (mockMaxValue - 1)) + 1));
        }

        LineDataSet set1 = new LineDataSet(values, "Thực tế");

        set1.setLineWidth(2.5f);
        set1.setCircleRadius(4.5f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(Color.GREEN);
        set1.setCircleColor(Color.GREEN);
        set1.setDrawValues(false);

        ArrayList<Entry> avgValues = new ArrayList<>();
        // Always 12 points at x = 0 to 11, whatever mockNumberPoint is.
        for (int i = 0; i < 12; i++) {
            avgValues.add(new Entry(i, random.nextInt((int) (mockMaxValue - 1)) + 1));
        }

        LineDataSet set2 = new LineDataSet(avgValues, "Bình quân");

        set2.setLineWidth(2.5f);
        set2.setCircleRadius(4.5f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(Color.RED);
        set2.setCircleColor(Color.RED);
        // Point values are hidden for both series, so the text color and size set on the data
        // below do not show.
        set2.setDrawValues(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        dataSets.add(set2);

        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        data.setValueTextColor(Color.RED);
        data.setValueTextSize(9f);

        // set data
        fragment.lineChartJobCount.setData(data);
        fragment.lineChartJobCount.invalidate();
    }

    /**
     * Rebuilds categoryItems from listTreeMenu. If sp_category is a parent, the spinner lists
     * every parent item. Otherwise it lists the non-parent items that share sp_category's parent
     * id. Either way the spinner is then rebuilt with sp_category preselected.
     */
    public void loadCategoryItems(TreeMenuItem sp_category, List<TreeMenuItem> listTreeMenu) {
        if (null != categoryItems) {
            categoryItems.clear();
        } else {
            categoryItems = new ArrayList<>();
        }

        //triet cut danh sach root chua dung toi
        listTreeMenu = listTreeMenu.subList(1, listTreeMenu.size());

        if (sp_category.isParent()) {
            for (TreeMenuItem item : listTreeMenu) {
                if (item.isParent()) {
                    SPSpinnerModel spItem = new SPSpinnerModel();
                    if (item.getCount() > 0) {
                        // A positive count is appended in brackets, so a name "A" with count 3
                        // shows as "A [3]". A count of zero or less shows the bare name.
                        spItem.DisplayName = item.getName().concat(" ").concat("[")
                                .concat(String.valueOf(item.getCount())).concat("]");
                    } else {
                        spItem.DisplayName = item.getName();
                    }
                    spItem.Code = item.getCode();
                    spItem.IdItem = item.getID();
                    spItem.CountNumber = item.getCount();
                    // The unbracketed name is kept separately from DisplayName.
                    spItem.DisplayNameOrigin = item.getName();
                    categoryItems.add(spItem);
                }
            }

            setupCategorySpinner(categoryItems, sp_category);

        } else {
            for (TreeMenuItem item : listTreeMenu) {
                // Only leaf items under the same parent as sp_category are kept, so a child
                // selection lists its siblings, including itself.
                if (!item.isParent() && item.getIdParent() == sp_category.getIdParent()) {
                    SPSpinnerModel spItem = new SPSpinnerModel();
                    spItem.DisplayName = item.getName();
                    spItem.Code = item.getCode();
                    spItem.IdItem = item.getID();
                    spItem.CountNumber = item.getCount();
                    spItem.DisplayNameOrigin = item.getName();
                    categoryItems.add(spItem);
                }
            }

            setupCategorySpinner(categoryItems, sp_category);

        }
    }

    /**
     * Creates a fresh adapter on each call, selects the item whose id equals treeMenuItem's id,
     * and installs a listener that switches the visible frame.
     */
    public final void setupCategorySpinner(List<SPSpinnerModel> data, TreeMenuItem treeMenuItem) {

        categoryAdapter = new ArrowSpinnerAdapter(getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner, data, R.drawable.ic_down_white_vector);
        categoryAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spinnerCategory.setAdapter(categoryAdapter);

        // If several items share the id, the last match wins.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIdItem().equals(treeMenuItem.getID())) {
                // Index 0 is skipped because it is already the spinner's default selection.
                if (i > 0) {
                    spinnerCategory.setSelection(i);
                }
            }
        }

        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // A null or empty code is replaced by an empty string, so the equals check below
                // never sees null.
                String typeCode = !TextUtils.isEmpty(categoryAdapter.getItem(position).getCode()) ? categoryAdapter.getItem(position).getCode() : "";
                // Only the exact code "Document" shows the document frame. Every other code,
                // including an empty one, shows the main frame. Exactly one of the two frames is
                // visible afterwards.
                if (typeCode.equals("Document")) {

                    frDocument.setVisibility(View.VISIBLE);
                    frMain.setVisibility(View.GONE);
                } else {

                    frMain.setVisibility(View.VISIBLE);
                    frDocument.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
