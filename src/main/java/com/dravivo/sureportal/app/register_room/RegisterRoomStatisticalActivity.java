/*
 * Shows room-booking statistics as charts for an organisation over a date range that defaults to
 * one month before today through today. loadData reads the organisation id from the intent, starts
 * the organisation list fetch, sets up the date labels and calls loadChart, which sends the range
 * and id to the chart endpoint. The encrypted reply is decrypted and parsed, and a non-success
 * status is turned into an error. Data goes to RoomChartConsumer and errors to
 * StatisticalErrorConsumer, both holding this activity. The date pickers change startDate and
 * endDate through StartDateListener2 and EndDateListener2.
 */
package com.dravivo.sureportal.app.register_room;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.dialog.DatePickerFragment;
import app.listener.EndDateListener2;
import app.listener.HeaderActionListener;
import app.listener.RoomChartConsumer;
import app.listener.StartDateListener2;
import app.listener.StatisticalErrorConsumer;
import app.listener.StatisticalOrganizationSubscriber;
import app.network.SurePortalRequests;
import app.util.CommonUtils;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_room.PieChartData;
import com.dravivo.sureportal.models.register_room.RegisterRoomChartRequest;
import com.dravivo.sureportal.models.register_room.RegisterRoomChartResponse;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RegisterRoomStatisticalActivity extends BaseAuthorizeActivity {

    public static final int initialIndex = 0;
    public Typeface typeface;

    @BindView(R.id.spHeader)
    public SPHeader spHeader;

    @BindView(R.id.spinner_category)
    public Spinner spCatelory;

    @BindView(R.id.tv_date_start)
    public TextView tvDateStart;

    @BindView(R.id.tv_date_end)
    public TextView tvDateEnd;

    @BindView(R.id.tv_sum_meeting)
    public TextView tvSumMeeting;

    @BindView(R.id.tv_year_start)
    public TextView tvYearStart;

    @BindView(R.id.tv_year_end)
    public TextView tvYearEnd;

    @BindView(R.id.rv_room)
    public RecyclerView rvRoom;

    //Progress
    @BindView(R.id.ln_loading)
    public LinearLayout lnLoading;

    //Chart
    @BindView(R.id.linechart_month)
    public LineChart mLineChart;

    @BindView(R.id.chart_department)
    public HorizontalBarChart mBarChart;

    //EmptyView
    @BindView(R.id.layout_empty_data)
    public RelativeLayout emptyLayout;

    public ArrayList<SPSpinnerModel> organizationList;
    public Date startDate;
    public Date endDate;
    public Calendar calendar;
    public SimpleDateFormat dayMonthFormat;
    public SimpleDateFormat yearFormat;
    public DateFormat isoFormat;

    public SpinnerColorAdapter adapter;

    public String orgId;
    public ArrayList<PieChartData> pieChartData;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_room_statistical;
    }

    @Override
    public void setupViews() {
        // The bold font is read from the app's assets; if the file is missing, createFromAsset
        // throws and setup stops.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/LVBold.ttf");
        // Rooms are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvRoom.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void loadData() {
        // The organisation the room screen showed; the spinner preselects it once filled.
        orgId = getIntent().getStringExtra("ORGANIZATION_ID");
        SurePortalRequests.fetchOrgs(context)
                .subscribe(new StatisticalOrganizationSubscriber(this));
        calendar = Calendar.getInstance();
        // Separate Date objects from getTime(); startDate then moves back a month, which in
        // January lands in December of the previous year.
        startDate = calendar.getTime();
        endDate = calendar.getTime();
        dayMonthFormat = new SimpleDateFormat("dd 'Th'MM");
        yearFormat = new SimpleDateFormat("yyyy");
        isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        startDate.setMonth(startDate.getMonth() - 1);

        tvDateStart.setText(dayMonthFormat.format(startDate));
        tvDateEnd.setText(dayMonthFormat.format(endDate));

        isoFormat.format(startDate);
        isoFormat.format(endDate);

        tvYearStart.setText(yearFormat.format(startDate));
        tvYearEnd.setText(yearFormat.format(endDate));

        spHeader.setTitleName(getString(R.string.text_chart));
        spHeader.setOnSpHeaderListener(new HeaderActionListener(this));
        // The first chart uses orgId from the intent, not the spinner's selection.
        loadChart();
    }

    /**
     * Builds the request from orgId and the current range, shows the progress dialog and sends it.
     * The start is moved to 00:00:00 and the end to 23:59:59 of their days in place; e.g. an end
     * at 09:15:00 is sent as 23:59:59 of the same day.
     */
    public final void loadChart() {
        RegisterRoomChartRequest request = new RegisterRoomChartRequest();
        request.setOrgID(orgId);
        request.setStatus(-1);
        startDate.setHours(0);
        startDate.setMinutes(0);
        startDate.setSeconds(0);

        endDate.setHours(23);
        endDate.setMinutes(59);
        endDate.setSeconds(59);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        request.setFromDate(simpleDateFormat.format(startDate));
        request.setToDate(simpleDateFormat.format(endDate));

        showProgressDialog();
        RetrofitFactory.getRetrofit(context).create(SurePortalApi.class).getRegisterRoomChart(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new Function() {
                    @Override
                    public Object apply(Object response) throws Exception {
                        Gson gson = new Gson();
                        String decryptPayload = CommonUtils.decryptPayload((String) response);
                        RegisterRoomChartResponse chartResponse = gson.fromJson(decryptPayload, RegisterRoomChartResponse.class);
                        if (chartResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
                            // RxJava rejects null items, so a null data field fails inside just()
                            // and reaches StatisticalErrorConsumer, like a bad status does.
                            return Observable.just(chartResponse.getData());
                        }
                        // Turning a non-success status into an error sends it to the same handler
                        // as network failures.
                        return Observable.error(new IllegalStateException("Register room chart status " + chartResponse.getStatus()));
                    }
                })
                .subscribe(new RoomChartConsumer(this), new StatisticalErrorConsumer(this));
    }

    @OnClick({
            R.id.ln_date_start,
            R.id.ln_date_end
    })

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ln_date_start:
                // The picker opens on the current startDate. A choice goes through
                // StartDateListener2, which holds this activity.
                DatePickerFragment fragmentStartDate = DatePickerFragment.newInstance(startDate, new StartDateListener2(this));
                fragmentStartDate.show(getSupportFragmentManager(), "TAG");
                break;
            case R.id.ln_date_end:
                // Same for endDate through EndDateListener2; both pickers use the tag "TAG".
                DatePickerFragment fragmentEndDate = DatePickerFragment.newInstance(endDate, new EndDateListener2(this));
                fragmentEndDate.show(getSupportFragmentManager(), "TAG");
                break;
        }
    }
}
