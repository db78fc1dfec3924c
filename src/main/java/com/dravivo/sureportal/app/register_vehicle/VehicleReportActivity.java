/*
 * Shows vehicle reports for a picked date range, grouped by day. loadData resolves the starting
 * location from the intent, sets the range to the seven days ending at load time, requests the
 * location list and wires the header. The date rows open pickers on the shared dateStart and
 * dateEnd objects, and the statistics row calls requestReport. requestReport stretches the range
 * to whole days, rebuilds listDate and sends the request on an IO thread. Back on the main thread
 * it decrypts and parses the reply into header, report and empty rows for the list.
 */
package com.dravivo.sureportal.app.register_vehicle;

import app.api.codes.ResultCodes;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.register.vehicle.action.VehicleEndDateListener;
import app.register.vehicle.action.VehicleLocationObserver;
import app.register.vehicle.action.VehicleReportHeaderListener;
import app.register.vehicle.action.VehicleStartDateListener;
import app.adapter.SpinnerColorAdapter;
import app.adapter.VehicleReportAdapter;
import app.dialog.DatePickerFragment;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_vehicle.VehicleLocation;
import com.dravivo.sureportal.models.register_vehicle.VehicleReport;
import com.dravivo.sureportal.models.register_vehicle.VehicleReportParseModel;
import com.dravivo.sureportal.models.register_vehicle.VehicleReportRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleReportResponse;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class VehicleReportActivity extends BaseAuthorizeActivity {

    @BindView(R.id.rv_report)
    public SPRecyclerView rvReport;
    @BindView(R.id.spHeader)
    public SPHeader spHeader;
    @BindView(R.id.tv_date_start)
    public TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    public TextView tvDateEnd;
    @BindView(R.id.tv_sum_meeting)
    public TextView tvSumBooking;
    @BindView(R.id.spinner_category)
    public Spinner spCatelory;
    @BindView(R.id.tv_year_start)
    public TextView tvYearStart;
    @BindView(R.id.tv_year_end)
    public TextView tvYearEnd;
    @BindView(R.id.ln_loading)
    public LinearLayout lnLoading;

    @BindView(R.id.tv_title_header)
    public TextView tvTitleHeader;

    /**
     * Used by requestReport to reset the start time to midnight.
     */
    public static final int ZERO = 0;
    /**
     * Read once in loadData, so its time stays the load moment, which isDateRangeValid uses as the
     * latest allowed end day.
     */
    public Calendar mCalendar;
    /**
     * These Date objects are mutable and shared: the date pickers receive these same objects, and
     * requestReport changes their clock time in place before each request.
     */
    public Date dateStart;
    public Date dateEnd;
    public DateFormat dateISOFormat;
    public SimpleDateFormat mSimpleDateFormat;
    public SimpleDateFormat mYearFormat;

    /**
     * One "yyyy-MM-dd'T'HH:mm:ss" string per day from dateStart to dateEnd inclusive, built in
     * loadData and rebuilt by every report request.
     */
    public ArrayList<String> listDate;
    /**
     * Rows for the list adapter: a header per day, then that day's reports or one empty row.
     */
    public ArrayList<VehicleReportParseModel> listReportShow;
    public VehicleLocation vehicleLocation;
    public String departmentId;
    public String categoryId;
    public String statusId = "0";

    @BindView(R.id.sp_vehicle_type)
    public Spinner spVehicleType;
    @BindView(R.id.sp_department)
    public Spinner spDepartment;
    @BindView(R.id.sp_status)
    public Spinner spStatus;

    public ArrayList<SPSpinnerModel> locations;
    public SpinnerColorAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_vehicle_report;
    }

    @Override
    public void setupViews() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvReport.setLayoutManager(layoutManager);
    }

    @Override
    public void loadData() {
        // The location the vehicle screen sent. Its "report" entry is a menu action, not a
        // location: that screen went back to its first category, which the report starts on.
        vehicleLocation = getIntent().getParcelableExtra("TPYE_LOCATION");
        ArrayList<SPSpinnerModel> categories = new Gson().fromJson(getIntent().getStringExtra("TAG_LIST_CATALOGY"),
                new TypeToken<ArrayList<SPSpinnerModel>>() {}.getType());
        if (vehicleLocation != null && "report".equals(vehicleLocation.getID()) && categories != null && categories.size() > 0) {
            vehicleLocation = new VehicleLocation(categories.get(0).getCode(), categories.get(0).getDisplayName());
        }
        listDate = new ArrayList<>();
        mCalendar = Calendar.getInstance();
        dateStart = mCalendar.getTime();
        dateEnd = mCalendar.getTime();

        // Day and month number with a literal Th between them; the year is shown apart through
        // mYearFormat.
        mSimpleDateFormat = new SimpleDateFormat("dd 'Th'MM");
        mYearFormat = new SimpleDateFormat("yyyy");
        dateISOFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

        // Date.setDate rolls an out-of-range day into the previous month, so this always moves
        // seven days back and keeps the clock time of end.
        dateStart.setDate(dateStart.getDate() - 7);

        tvDateStart.setText(mSimpleDateFormat.format(dateStart));
        tvDateEnd.setText(mSimpleDateFormat.format(dateEnd));
        dateISOFormat.format(dateStart);
        // fillDateList runs only when the default range passes the check; otherwise listDate stays
        // empty until requestReport refills it.
        if (isDateRangeValid()) {
            dateISOFormat.format(dateEnd);
            fillDateList();
        }

        tvYearStart.setText(mYearFormat.format(dateStart));
        tvYearEnd.setText(mYearFormat.format(dateEnd));

        // Locations come from the vehicles service; the reply is handled on the main thread by a
        // VehicleLocationObserver that is given this activity.
        Retrofit retrofit = RetrofitFactory.buildVehiclesRetrofit(context);
        SurePortalApi surePortalApi = retrofit.create(SurePortalApi.class);
        surePortalApi.getLocations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VehicleLocationObserver(this));

        spHeader.setTitleName(getString(R.string.text_report));
        spHeader.setOnSpHeaderListener(new VehicleReportHeaderListener(this));
    }

    /**
     * Shows a toast and returns false when the end day is before the start day, is the same day,
     * or is later than the load day. It compares whole days: year, month and day of month as one
     * number.
     */
    public final boolean isDateRangeValid() {
        boolean isValid = true;
        // Packs a date into one comparable number that ignores clock time. getYear counts years
        // since 1900, getMonth runs 0 to 11, and month and day each take two decimal places, so
        // numeric order matches calendar order. For example, day 31 of month index 0 ends in 0031,
        // which is below the 0101 ending of day 1 of month index 1.
        int end = (dateEnd.getYear() * 100 + dateEnd.getMonth()) * 100 + dateEnd.getDate();
        int start = (dateStart.getYear() * 100 + dateStart.getMonth()) * 100 + dateStart.getDate();
        if (end < start) {
            CommonUtils.showToastIfNotEmpty(context, getString(R.string.text_toast_compare_time));
            return false;
        }

        if (end == start) {
            CommonUtils.showToastIfNotEmpty(context, getString(R.string.text_toast_same_time));
            return false;
        }

        // getTime returns a fresh Date from the calendar captured in loadData, not the current
        // moment.
        Date maxEndDate = mCalendar.getTime();
        if ((maxEndDate.getYear() * 100 + maxEndDate.getMonth()) * 100 + maxEndDate.getDate() < end) {
            CommonUtils.showToastIfNotEmpty(context, getString(R.string.text_toast_limit_end_time));
            return false;
        }

        return isValid;
    }

    /**
     * Appends without clearing, so callers that rebuild clear listDate first. It adds one string
     * per 86,400,000 ms step from dateStart while the step is at or before dateEnd, so the count
     * depends on both clock times: a start at 00:00:00 and an end at 23:59:59 two days later give
     * three entries.
     */
    public final void fillDateList() {
        long dateStartInMillis = dateStart.getTime();
        long dateEndInMillis = dateEnd.getTime();

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        for (long temp = dateStartInMillis; temp <= dateEndInMillis; temp += 86400000) {
            listDate.add(dateFormat.format(new Date(temp)));
        }
    }

    /**
     * Needs a non-null vehicleLocation, whose ID goes into the request. The loading state shown
     * here is hidden again only by onError or onComplete.
     */
    public final void requestReport() {
        rvReport.showLoading();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        // Widening the range to 00:00:00 on the first day and 23:59:59 on the last makes the
        // request cover both whole days. It also makes fillDateList yield one entry per calendar
        // day.
        dateStart.setHours(ZERO);
        dateStart.setMinutes(ZERO);
        dateStart.setSeconds(ZERO);

        dateEnd.setHours(23);
        dateEnd.setMinutes(59);
        dateEnd.setSeconds(59);

        listDate.clear();
        fillDateList();

        // departmentId, categoryId and statusId go out as they stand at the moment of the call.
        VehicleReportRequest vehicleReportRequest = new VehicleReportRequest(
                dateFormat.format(dateStart),
                dateFormat.format(dateEnd),
                vehicleLocation.getID(),
                departmentId,
                categoryId,
                statusId
        );


        Retrofit retrofit = RetrofitFactory.buildVehiclesRetrofit(context);
        SurePortalApi surePortalApi = retrofit.create(SurePortalApi.class);
        Observable<String> observable = surePortalApi.vehicleReport(vehicleReportRequest);

        Observer<String> observer = new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String response) {
                Gson gson = new Gson();
                Context activityContext = VehicleReportActivity.this.context;
                // The body is an encrypted string and is decrypted before Gson maps it. A
                // non-success status leaves the list, count and title untouched, and onComplete
                // then only hides the loading views.
                VehicleReportResponse baseResponse = gson.fromJson(CommonUtils.decryptPayload(response), VehicleReportResponse.class);
                if (baseResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {

                    ArrayList<VehicleReport> data = baseResponse.getData();
                    // The count covers every returned report, including any whose start day
                    // matches no entry in listDate and so gets no row.
                    tvSumBooking.setText(UiHelper.newBuilderFrom("").append(data.size()).toString());
                    tvTitleHeader.setText("Chuyến xe ");

                    // One header row per day, followed by that day's reports or an empty row
                    listReportShow = new ArrayList<>();
                    // Days and report start times match when their formatDateVietnamese strings
                    // are equal. Example: three days with two reports on the second give header,
                    // empty, header, report, report, header, empty, which makes seven rows.
                    for (String dateTime : listDate) {
                        listReportShow.add(new VehicleReportParseModel(dateTime));
                        boolean isZeroMeeting = true;
                        // Each day scans the whole reply, so reports keep the server's order
                        // within a day and the work grows with days times reports.
                        for (VehicleReport vRreport : data) {
                            if (CommonUtils.formatDateVietnamese(dateTime).equals(CommonUtils.formatDateVietnamese(vRreport.getStartTime()))) {
                                isZeroMeeting = false;
                                listReportShow.add(new VehicleReportParseModel(vRreport));
                            }
                        }
                        if (isZeroMeeting) {
                            VehicleReportParseModel empty = new VehicleReportParseModel();
                            empty.setEmpty(true);
                            listReportShow.add(empty);
                        }
                    }

                    // Each successful reply replaces the adapter rather than updating the old one.
                    RecyclerView.Adapter adapter = new VehicleReportAdapter(listReportShow);
                    rvReport.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failure clears the rows and the count, so results for an earlier range are not
                // left beside the error toast.
                rvReport.hideLoading();
                lnLoading.setVisibility(View.GONE);
                listReportShow = new ArrayList<>();
                rvReport.setAdapter(new VehicleReportAdapter(listReportShow));
                tvSumBooking.setText("");
                CommonUtils.showToastIfNotEmpty(context, e.getMessage());
            }

            @Override
            public void onComplete() {
                rvReport.hideLoading();
                lnLoading.setVisibility(View.GONE);
            }
        };

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Both pickers get the same Date objects that requestReport later reads and modifies in place.
     */
    @OnClick({R.id.ln_date_start, R.id.ln_date_end, R.id.txt_statics})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ln_date_start:
                DatePickerFragment.newInstance(
                        dateStart,
                        new VehicleStartDateListener(this)
                ).show(getSupportFragmentManager(), "TAG");
                break;

            case R.id.ln_date_end:
                DatePickerFragment.newInstance(
                        dateEnd,
                        new VehicleEndDateListener(this)
                ).show(getSupportFragmentManager(), "TAG");
                break;

            case R.id.txt_statics:
                // The day list is rebuilt from the currently picked dates.
                requestReport();
                break;
        }
    }

}
