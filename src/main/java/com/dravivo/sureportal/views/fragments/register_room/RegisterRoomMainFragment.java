/*
 * Drives a screen with a collapsible calendar, a category spinner and a list, fetching branches,
 * meetings and bookings for the chosen organisation and day. onCreate stores the activity as
 * context and asks the meetings Retrofit service for branches, handing the result to
 * BranchObserver. initViews then fills the calendar's labels and hands calendar and retry events
 * to listener classes that receive this fragment. buildSpinnerItems turns tree-menu entries into
 * spinner items. In the spinner, a branch choice sets organizationId, and report or statistic
 * opens another screen. loadBookings and loadMeetings query the calendar's selected day, and
 * onActivityResult reloads bookings or reselects the organisation a closed screen returns.
 */
package com.dravivo.sureportal.views.fragments.register_room;

import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.network.SurePortalRequests;
import app.adapter.ArrowSpinnerAdapter;
import app.adapter.MeetingRoomAdapter;
import app.delegation.BaseFragment;
import app.fennovia.ui.BranchObserver;
import app.fennovia.ui.CalendarListener;
import app.fennovia.ui.MainFragmentClickListener;
import app.fennovia.ui.MeetingObserver;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import com.lacviet.spcollapsecalendar.data.CalendarDay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lacviet.spcollapsecalendar.widget.CollapsibleCalendar;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.register_room.RegisterRoomReportActivity;
import com.dravivo.sureportal.app.register_room.RegisterRoomStatisticalActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.models.register_room.BranchModel;
import com.dravivo.sureportal.models.register_room.BranchResponse;
import com.dravivo.sureportal.models.register_room.GetBookingsResponse;
import com.dravivo.sureportal.models.register_room.GetMeetingRequest;
import com.dravivo.sureportal.models.register_room.MeetingModel;
import com.dravivo.sureportal.models.register_room.RoomModel;
import com.dravivo.sureportal.models.register_room.SearchBookingModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Fields are public because the binding class, the observers and listeners built with this
 * fragment, and the static helpers here all read or write them directly.
 */
public class RegisterRoomMainFragment extends BaseFragment implements  MeetingRoomAdapter.RoomListener{


    @BindView(R.id.spinner_category)
    public Spinner spinnerCategory;
    @BindView(R.id.calendar)
    public CollapsibleCalendar calendar;
    @BindView(R.id.rcv_list)
    public RecyclerView recyclerViewList;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.layout_error)
    public LinearLayout layoutError;
    @BindView(R.id.txt_retry)
    public TextView textViewRetry;

    /**
     * Null until onCreate assigns the hosting activity; initViews, loadBookings and the Retrofit
     * builders all use it.
     */
    public Context context;

    public MeetingRoomAdapter meetingAdapter;
    public ArrowSpinnerAdapter spinnerAdapter;

    public List<MeetingModel> meetings;
    public List<RoomModel> rooms;
    public ArrayList<SPSpinnerModel> spinnerItems;

    /**
     * Changed by choosing a spinner entry other than report or statistic, and by any result Intent
     * that carries ORGANIZATION_ID. It is then sent to the report, statistic and add screens and
     * used as the bookings filter.
     */
    public String organizationId;
    /**
     * Holds the last response parsed in loadBookings, replaced on each onNext.
     */
    public GetBookingsResponse bookingsResponse;
    public List<BranchModel> branches;
    /**
     * When non-null at the end of buildSpinnerItems, it is fed again through a new BranchObserver.
     */
    public BranchResponse branchResponse;

    public RegisterRoomMainFragment() {
        context = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.fragment_register_room_main);
        try {
            // Stored before the branch request below, because buildMeetingsRetrofit takes this
            // context.
            context = getActivity();
            HomeMainActivity parentActivity = (HomeMainActivity) getActivity();

        } catch (IllegalStateException e) {
            throw new IllegalStateException("HomeActivity must implement callbacks");
        }


        // The branch request runs on the io scheduler and its result arrives on the Android main
        // thread.
        RetrofitFactory.buildMeetingsRetrofit(context).create(SurePortalApi.class).getBranch()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BranchObserver(this));
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Expand and collapse labels are fetched once and given to the calendar before the toggle
        // text is chosen below.
        String expandText = LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_morong);
        String collapseText = LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thugon);
        calendar.expandText = expandText;
        calendar.collapseText = collapseText;
        // the toggle shows the label for the calendar's current state
        if (!calendar.expanded) {
            calendar.expandToggleText.setText(expandText);
        } else {
            calendar.expandToggleText.setText(collapseText);
        }
        calendar.monthPickerTitle = LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_chonthang);
        calendar.pickerConfirmText = LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_chon);
        calendar.pickerCancelText = LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_huy);
        // Twelve month labels in resource order thang1 to thang12; setMonthOfYear receives them in
        // exactly this array order.
        String monOfYear[] = new String[]{LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thang1),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thang2),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thang3),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thang4),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thang5),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thang6),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thang7),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thang8),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thang9),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thang10),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thang11),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thang12)};
        // Seven weekday labels starting with the chunhat resource; setDayOfWeekIds receives them
        // in this order.
        String dayOfWeek[] = new String[]{LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_chunhat),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thuhai),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thuba),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thutu),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thunam),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thusau),
                LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thubay)};
        calendar.setMonthOfYear(monOfYear);
        calendar.setDayOfWeekIds(dayOfWeek);
        calendar.redraw();
        calendar.reload();
        calendar.setActivity(getActivity());
        textViewRetry.setText(LanguageUtils.getLocalizedString(context, R.string.text_meeting_main_thulai));

        // The list scrolls through its own layout manager, with nested scrolling turned off.
        CustomRecycleViewLayoutManager itemsLayoutManager = new CustomRecycleViewLayoutManager(getActivity());
        itemsLayoutManager.scrollEnabled = true;
        recyclerViewList.setLayoutManager(itemsLayoutManager);
        recyclerViewList.setNestedScrollingEnabled(false);


        // Date changes on the calendar and taps on the retry text are handled outside this class
        // by listeners given this fragment.
        calendar.setCalendarListener(new CalendarListener(this));
        textViewRetry.setOnClickListener(new MainFragmentClickListener(this));
    }


    /**
     * Builds a new adapter over items and preselects the entry whose IdItem equals selectedItem's
     * ID. Index 0 is never set explicitly because of the i > 0 test, so a match there keeps the
     * spinner's default position. If several items match, the last match wins. Example: IDs [5, 7,
     * 9] with selected ID 9 gives setSelection(2), while selected ID 5 gives no call.
     */
    public final void setupSpinner(List<SPSpinnerModel> items, final TreeMenuItem selectedItem) {
        spinnerAdapter = new ArrowSpinnerAdapter(
                getActivity(),
                R.layout.item_gdr_spiner,
                R.layout.item_sp_spinner,
                items,
                R.drawable.ic_down_white_vector);
        spinnerAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spinnerCategory.setAdapter(spinnerAdapter);

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getIdItem().equals(selectedItem.getID()) && i > 0) {
                spinnerCategory.setSelection(i);
            }
        }

        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                // The progress bar is shown for every selection, including report and statistic.
                progressBar.setVisibility(View.VISIBLE);
                String code = spinnerAdapter.getItem(index).getCode();
                // Report and statistic are menu codes rather than organisations, so they leave
                // organizationId at the branch chosen before. The screens they open receive that
                // earlier value.
                if (!code.equals("report") && !code.equals("statistic")) {
                    organizationId = code;
                }

                if (code.equals("report")) {
                    Intent intent = new Intent(getActivity(), RegisterRoomReportActivity.class);
                    intent.putExtra("ORGANIZATION_ID", organizationId);
                    intent.putExtra("REPORT_REGISTER_ROOM", "REPORT_REGISTER_ROOM");
                    // Request codes 113 and 114 are matched in onActivityResult, which reselects
                    // the organisation the closed screen returns.
                    startActivityForResult(intent, 113);
                } else if (code.equals("statistic")) {
                    Intent intent = new Intent(getActivity(), RegisterRoomStatisticalActivity.class);
                    intent.putExtra("ORGANIZATION_ID", organizationId);
                    startActivityForResult(intent, 114);

                } else
                    io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Dims the list to 30% opacity and hides the error layout. hideLoading restores the bar and
     * opacity but leaves the error layout as it is.
     */
    public final void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerViewList.setAlpha(0.3f);
        layoutError.setVisibility(View.GONE);
        recyclerViewList.setVisibility(View.VISIBLE);
    }


    /**
     * Searches bookings for organizationId with room "0" and status -1 over the selected calendar
     * day. organizationId stays null until a branch is chosen or a result supplies it.
     */
    public final void loadBookings() {
        showLoading();

        SearchBookingModel filterModel = new SearchBookingModel();
        filterModel.setOrgID(this.organizationId);
        filterModel.setRoomID("0");


        // Both bounds are written as local date-time followed by the default time zone's offset.
        String format = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";

        DateFormat dtFormat = new SimpleDateFormat(format);

        CalendarDay selectedDay = this.calendar.getSelectedDay();

        // The range runs from 00:00:00 to 23:59:59 of the selected day in the default time zone.
        GregorianCalendar morningCalendar = new GregorianCalendar(selectedDay.year, selectedDay.month, selectedDay.day, 0, 0, 0);

        GregorianCalendar afternoonCalendar = new GregorianCalendar(selectedDay.year, selectedDay.month, selectedDay.day, 23, 59, 59);

        filterModel.setFromDate(dtFormat.format(morningCalendar.getTime()));
        filterModel.setToDate(dtFormat.format(afternoonCalendar.getTime()));

        filterModel.setStatus(-1);

        // The response is expected as a String payload that is decrypted and then parsed with
        // Gson. A non-String value fails the cast in onNext.
        SurePortalRequests.getBookings2(context, filterModel).subscribe(new io.reactivex.Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object s) {
                Gson gson = new Gson();
                bookingsResponse = gson.fromJson(CommonUtils.decryptPayload((String) s), GetBookingsResponse.class);
                if (bookingsResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the error layout replaces the list. On completion only the loading
                // state is cleared.
                hideLoading(RegisterRoomMainFragment.this);
                layoutError.setVisibility(View.VISIBLE);
                recyclerViewList.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                hideLoading(RegisterRoomMainFragment.this);
            }
        });
    }

    /**
     * Static so the anonymous observer above, and any caller holding the fragment, can end the
     * loading state. It does not touch the error layout or list visibility.
     */
    public static void hideLoading(RegisterRoomMainFragment fragment) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerViewList.setAlpha(1);
    }

    /**
     * Uses the code of the spinner's current entry as the branch id, so setupSpinner must already
     * have set spinnerAdapter. Both dates use yyyy-MM-dd, so start and end come out as the same
     * date string for the selected day. The response goes to MeetingObserver on the main thread.
     */
    public static void loadMeetings(RegisterRoomMainFragment fragment) {
        fragment.showLoading();
        GetMeetingRequest request = new GetMeetingRequest();
        request.setBranchId(fragment.spinnerAdapter.getItem(fragment.spinnerCategory.getSelectedItemPosition()).getCode());
        SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd");
        CalendarDay selectedDay = fragment.calendar.getSelectedDay();
        GregorianCalendar morningCalendar = new GregorianCalendar(selectedDay.year, selectedDay.month, selectedDay.day, 0, 0, 0);

        GregorianCalendar afternoonCalendar = new GregorianCalendar(selectedDay.year, selectedDay.month, selectedDay.day, 23, 59, 59);

        request.setStartDate(dtFormat.format(morningCalendar.getTime()));
        request.setEndDate(dtFormat.format(afternoonCalendar.getTime()));


        RetrofitFactory.buildMeetingsRetrofit(fragment.context).create(SurePortalApi.class).getMeeting(request.getBranchId(), request.getStartDate(),
                request.getEndDate())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MeetingObserver(fragment));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        // The organisation is taken from any non-null result Intent before resultCode is checked,
        // so a cancelled screen that returns data still changes organizationId.
        if (data != null) {
            this.organizationId = data.getExtras().getString("ORGANIZATION_ID");
        }

        // Only RESULT_OK acts. 101 comes from the add button in the binding class, and 113 and 114
        // come from the report and statistic screens.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                case 102:
                    loadBookings();
                    break;
                case 113: {
                    // Selects the spinner entry whose code equals the returned organisation. With
                    // no match the selection stays put, and with several matches the last one
                    // wins. spinnerItems must already have been built by buildSpinnerItems.
                    for (int i = 0; i < spinnerItems.size(); i++) {
                        if (spinnerItems.get(i).getCode().equals(this.organizationId))
                            spinnerCategory.setSelection(i);
                    }
                }
                break;
                case 114:
                    for (int i = 0; i < spinnerItems.size(); i++) {
                        if (spinnerItems.get(i).getCode().equals(this.organizationId))
                            spinnerCategory.setSelection(i);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears and refills the existing spinnerItems list instead of replacing it. treeList's first
     * element is always skipped, so treeList must have at least one element.
     */
    public void buildSpinnerItems(TreeMenuItem selectedItem, List<TreeMenuItem> treeList) {
        if (this.spinnerItems != null)
            this.spinnerItems.clear();
        else
            spinnerItems = new ArrayList<>();

        // A parent selection lists every parent entry in the tree. Any other selection lists the
        // non-parent entries that share selectedItem's parent id.
        if (selectedItem.isParent()) {
            for (TreeMenuItem current : treeList.subList(1, treeList.size())) {
                if (current.isParent()) {
                    SPSpinnerModel item = new SPSpinnerModel();
                    if (current.getCount() > 0) {
                        // A positive count is appended in brackets, so name "A" with count 3 shows
                        // as "A [3]"; a count of zero or less shows the plain name.
                        item.DisplayName = current.getName().concat(" ").concat("[").concat(String.valueOf(current.getCount())).concat("]");
                    } else
                        item.DisplayName = current.getName();
                    // the spinner code is the menu code without its first 12 characters
                    String code = current.getCode().toLowerCase();
                    // The code is lowercased before the cut, and a code shorter than 12 characters
                    // throws StringIndexOutOfBoundsException. For example, a 15-character code
                    // keeps only its last 3 characters.
                    item.Code = code.substring(12, code.length());
                    item.IdItem = current.getID();
                    item.CountNumber = current.getCount();
                    item.DisplayNameOrigin = current.getName();
                    this.spinnerItems.add(item);
                }

            }
            setupSpinner(this.spinnerItems, selectedItem);
        } else {
            for (TreeMenuItem current : treeList.subList(1, treeList.size())) {
                // Items in this branch show the plain name even when the count is positive.
                if (!current.isParent() && current.getIdParent() == selectedItem.getIdParent()) {
                    SPSpinnerModel item = new SPSpinnerModel();
                    item.DisplayName = current.getName();
                    String code = current.getCode().toLowerCase();
                    item.Code = code.substring(12, code.length());
                    item.IdItem = current.getID();
                    item.CountNumber = current.getCount();
                    item.DisplayNameOrigin = current.getName();
                    this.spinnerItems.add(item);
                }

            }
            setupSpinner(this.spinnerItems, selectedItem);
        }
        // Once the branches are in, they stay the spinner's entries, with the menu's report and
        // statistic entries after them.
        if (branchResponse != null) {
            new BranchObserver(this).onNext(branchResponse);
        }
    }

    /**
     * Opens the report (113) or statistic (114) screen for the branch chosen before; their result
     * reselects the organisation they return.
     */
    public final void openMenuScreen(String code) {
        // Any code other than report or statistic starts nothing.
        if (code.equals("report")) {
            Intent intent = new Intent(getActivity(), RegisterRoomReportActivity.class);
            intent.putExtra("ORGANIZATION_ID", organizationId);
            intent.putExtra("REPORT_REGISTER_ROOM", "REPORT_REGISTER_ROOM");
            startActivityForResult(intent, 113);
        } else if (code.equals("statistic")) {
            Intent intent = new Intent(getActivity(), RegisterRoomStatisticalActivity.class);
            intent.putExtra("ORGANIZATION_ID", organizationId);
            startActivityForResult(intent, 114);
        }
    }


}
