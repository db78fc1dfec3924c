/*
 * Shows a list report of an organisation's meeting rooms and their bookings over a date range that
 * starts one month before today and ends today. setupViews fills the date labels and calls
 * loadRooms with the organisation id from the launching intent. loadRooms fetches and decrypts the
 * room list into rooms, and on completion requests the bookings for the range, whose reply
 * BookingsObserver receives. reset() then merges rooms and bookingsResponse into header, booking
 * and empty rows for the RecyclerView. startDate and endDate are shared, mutable fields: the date
 * pickers, loadRooms and the labels all read and change the same two objects.
 */
package com.dravivo.sureportal.app.register_room;

import app.adapter.MeetingRoomAdapter;
import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.dialog.DatePickerFragment;
import app.listener.BookingsObserver;
import app.listener.EndDateListener;
import app.listener.OrganizationSubscriber;
import app.listener.ReportHeaderListener;
import app.listener.StartDateListener;
import app.network.SurePortalRequests;
import app.util.CommonUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_room.BookingModel;
import com.dravivo.sureportal.models.register_room.GetBookingsResponse;
import com.dravivo.sureportal.models.register_room.ListRoomResponse;
import com.dravivo.sureportal.models.register_room.MeetingModel;
import com.dravivo.sureportal.models.register_room.MeetingParseModel;
import com.dravivo.sureportal.models.register_room.Room;
import com.dravivo.sureportal.models.register_room.RoomModel;
import com.dravivo.sureportal.models.register_room.RoomRequest;
import com.dravivo.sureportal.models.register_room.SearchBookingModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterRoomReportActivity extends BaseAuthorizeActivity {

    @BindView(R.id.rv_report)
    public RecyclerView rvReport;

    @BindView(R.id.spHeader)
    public SPHeader spHeader;

    @BindView(R.id.tv_date_start)
    public TextView tvDateStart;

    @BindView(R.id.tv_date_end)
    public TextView tvDateEnd;

    /**
     * Changed in place: setupViews moves startDate back a month, and each loadRooms completion
     * resets the time of day of both.
     */
    public Date startDate;
    public Date endDate;

    @BindView(R.id.spinner_category)
    public Spinner spCatelory;

    public ArrayList<SPSpinnerModel> organizationList;
    /**
     * Set outside this class; reset() reads the selected organisation's display name from it only
     * when it is non-null.
     */
    public SpinnerColorAdapter adapter;
    public static final int initialIndex = 0;
    public String orgId;
    @BindView(R.id.tv_year_start)
    public TextView tvYearStart;

    @BindView(R.id.tv_year_end)
    public TextView tvYearEnd;
    public SimpleDateFormat dayMonthFormat;
    public SimpleDateFormat yearFormat;
    public DateFormat isoFormat;
    public Calendar calendar;

    /**
     * Read by reset(); when it is null, has a non-success status or has no data, every room gets
     * the empty row instead of bookings.
     */
    public GetBookingsResponse bookingsResponse;
    /**
     * The rooms of the last GetRooms reply; reset() lists each with its bookings.
     */
    public ArrayList<Room> rooms;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_report;
    }

    @Override
    public void setupViews() {
        //date init
        calendar = Calendar.getInstance();
        // Calendar.getTime() returns a new Date on each call, so startDate and endDate are
        // separate objects and shifting one leaves the other alone.
        startDate = calendar.getTime();
        endDate = calendar.getTime();
        // Day and month with a quoted literal between them, e.g. day 5 of month 3 is shown as "05
        // Th03".
        dayMonthFormat = new SimpleDateFormat("dd 'Th'MM");
        yearFormat = new SimpleDateFormat("yyyy");
        isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        // Date.setMonth is lenient: in January it gives December of the previous year, and from
        // the 31st of March it asks for 31 February, which rolls over to the 2nd or 3rd of March.
        startDate.setMonth(startDate.getMonth() - 1);

        tvDateStart.setText(dayMonthFormat.format(startDate));
        tvDateEnd.setText(dayMonthFormat.format(endDate));

        isoFormat.format(startDate);
        isoFormat.format(endDate);

        tvYearStart.setText(yearFormat.format(startDate));
        tvYearEnd.setText(yearFormat.format(endDate));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvReport.setLayoutManager(linearLayoutManager);

        // getExtras() must be non-null here; an activity started without extras fails with a
        // NullPointerException on this line.
        String rawData = getIntent().getExtras().getString("REPORT_REGISTER_ROOM");
        if (!TextUtils.isEmpty(rawData)) {
            rawData = getIntent().getExtras().getString("REPORT_REGISTER_ROOM");
        }
        // The organisation the room screen showed; the spinner preselects it once filled.
        orgId = getIntent().getExtras().getString("ORGANIZATION_ID");
        loadRooms(orgId);
    }

    @Override
    public void loadData() {
        SurePortalRequests.fetchOrgs(context)
                .subscribe(new OrganizationSubscriber(this));
        spHeader.setTitleName(getString(R.string.text_report));
        spHeader.setOnSpHeaderListener(new ReportHeaderListener(this));
    }

    /**
     * Shows the progress dialog and asks the server for the rooms of orgId with room id "0". The
     * reply is parsed on the main thread, and once the stream completes the bookings request for
     * the current range is sent. The dialog stays up until reset() or onError hides it.
     */
    public final void loadRooms(String orgId) {
        showProgressDialog();
        RoomRequest request = new RoomRequest(orgId, "0");
        RetrofitFactory.getRetrofit(context).create(SurePortalApi.class).getListRooms(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        Gson gson = new Gson();
                        // The reply body is an encrypted string; it is decrypted before Gson
                        // parses it into ListRoomResponse.
                        String payload = CommonUtils.decryptPayload(response);
                        ListRoomResponse roomResponse = gson.fromJson(payload, ListRoomResponse.class);
                        // On any other status rooms keeps its previous value (null on first load),
                        // yet onComplete still requests bookings.
                        if (roomResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
                            rooms = new ArrayList<>(roomResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is hidden and no bookings request is made.
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        SearchBookingModel requestBooking = new SearchBookingModel();
                        requestBooking.setOrgID(RegisterRoomReportActivity.this.orgId);
                        requestBooking.setRoomID("0");
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
                        // Moves startDate to 00:00:00 and endDate to 23:59:59 so both end days lie
                        // fully inside the range; e.g. a start at 14:32:10 is sent as 00:00:00 of
                        // the same day. These are the shared fields, so the change remains after
                        // this call.
                        startDate.setHours(0);
                        startDate.setMinutes(0);
                        startDate.setSeconds(0);

                        endDate.setHours(23);
                        endDate.setMinutes(59);
                        endDate.setSeconds(59);
                        requestBooking.setFromDate(simpleDateFormat.format(startDate));
                        requestBooking.setToDate(simpleDateFormat.format(endDate));
                        requestBooking.setStatus(-1);

                        SurePortalRequests.getBookings2(context, requestBooking)
                                .subscribe(new BookingsObserver(RegisterRoomReportActivity.this));
                    }
                });
    }

    @OnClick({
            R.id.ln_date_start,
            R.id.ln_date_end
    })

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ln_date_start:
                // The picker opens on the current startDate; a picked date goes to
                // StartDateListener, which holds this activity. Both pickers use the tag "TAG".
                DatePickerFragment fragmentStartDate = DatePickerFragment.newInstance(startDate, new StartDateListener(this));
                fragmentStartDate.show(getSupportFragmentManager(), "TAG");
                break;
            case R.id.ln_date_end:
                DatePickerFragment fragmentEndDate = DatePickerFragment.newInstance(endDate, new EndDateListener(this));
                fragmentEndDate.show(getSupportFragmentManager(), "TAG");
                break;
        }
    }

    /**
     * Shows each room of the organisation followed by its bookings in the range, or an empty row
     * when it has none.
     */
    public final void reset() {
        hideProgressDialog();
        ArrayList<MeetingParseModel> rows = new ArrayList<>();
        // Spinner returns -1 when nothing is selected, and the adapter may not be set yet; in
        // either case booking rows get an empty organisation name.
        String orgName = adapter != null && spCatelory.getSelectedItemPosition() >= 0
                ? adapter.getItem(spCatelory.getSelectedItemPosition()).getDisplayName() : "";
        if (rooms != null) {
            for (Room room : rooms) {
                // Header row for the room, taking only its organisation id, capacity, id, name and
                // sort order; a null organisation id becomes "". Rows are told apart by the last
                // argument: 0 here, 1 for bookings, 2 for the empty row.
                rows.add(new MeetingParseModel(new RoomModel(1, "", room.getOrgID() == null ? "" : room.getOrgID(), room.getCapacity(),
                        "", "", "", room.getID(), false, "", "", room.getName(), room.getSortOrder(), "",
                        new ArrayList<>(), "", ""), null, "", "", 0));
                boolean isEmpty = true;
                if (bookingsResponse != null && bookingsResponse.getStatus() == ResultCodes.STATUS_SUCCESS
                        && bookingsResponse.getData() != null) {
                    // Every booking is checked against every room, so a booking whose room id
                    // matches no room is never shown. room.getID() must be non-null, since equals
                    // is called on it.
                    for (BookingModel booking : bookingsResponse.getData()) {
                        if (room.getID().equals(booking.getRoomID())) {
                            MeetingModel meeting = new MeetingModel(null, booking.getColor(), null, null,
                                    booking.getDescription(), booking.getToDate(), null, booking.getID(), null, null, null,
                                    booking.getTitle(), booking.getOwner() == null ? null : booking.getOwner().getName(),
                                    null, booking.getRoomID(), booking.getFromDate(), booking.getStatus(), null);
                            rows.add(new MeetingParseModel(null, meeting, orgName, room.getName(), 1));
                            isEmpty = false;
                        }
                    }
                }
                if (isEmpty) {
                    // Example: rooms A and B with two bookings for A give five rows: A, its two
                    // bookings, B, and B's empty row.
                    rows.add(new MeetingParseModel(null, null, "", "", 2));
                }
            }
        }
        // A new adapter is set on each call, so the list is rebuilt from scratch.
        rvReport.setAdapter(new MeetingRoomAdapter(context, rows));
    }
}
