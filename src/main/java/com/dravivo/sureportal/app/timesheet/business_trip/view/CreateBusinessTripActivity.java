/*
 * Runs the screen that creates, edits and moves a business trip request through its workflow,
 * acting as the view for a CreateTripPresenter held in presenter. setupViews binds the widgets,
 * locks every editable control and hides every action button. loadData then fetches either an
 * existing request, when the intent carries a BusinessId, or a new one for the signed-in user; the
 * response goes to a subscriber built around the presenter. The public bind and show methods
 * redraw parts of the form from a TripModel, and updateActionButtons unlocks controls for each
 * action code the trip allows. Journeys and fees are edited in child activities whose results are
 * merged into the presenter's trip by ID and redrawn.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.view;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.authorize.handler.RetrofitFactory;
import app.businesstrip.presenter.CreateTripPresenter;
import app.businesstrip.presenter.TripCallback;
import app.businesstrip.presenter.TripDetailSubscriber;
import app.businesstrip.presenter.TripInitSubscriber;
import app.businesstrip.presenter.UserListObserver;
import app.prefs.PrefsHelper;
import app.timesheet.adapter.BaseItemAdapter;
import app.timesheet.adapter.TabPagerAdapter;
import app.timesheet.business_trip.listener.TripFeeDeleteListener;
import app.timesheet.business_trip.listener.TripPageChangeListener;
import app.timesheet.business_trip.listener.TripTourDeleteListener;
import app.timesheet.business_trip.listener.TripView;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.timesheet.dialog.CommentDialog;
import app.timesheet.dialog.ConfirmDialog;
import app.timesheet.trip.adapter.TripFeeAdapter;
import app.timesheet.trip.adapter.TripProcessAdapter;
import app.timesheet.trip.adapter.TripTourAdapter;
import app.ui.helpers.UiHelper;
import app.util.CircleTransformation;
import app.util.CommonUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.suke.widget.SwitchButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.business_trip.business.apiservices.BusinessTripApi;
import com.dravivo.sureportal.app.timesheet.business_trip.model.FeeCategoryModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.RequireModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripFeeModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripLocationModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripMethodModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripOrgModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripProcessModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripTourModel;
import com.dravivo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.dravivo.sureportal.app.timesheet.common.view.TSProcessFragment;
import com.dravivo.sureportal.views.widgets.WrapHeightViewPager;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the TripView, as the click listener for its own buttons, and as the item listener of
 * the journey list. presenter must be a CreateTripPresenter, because almost every handler casts it
 * to one.
 */
public class CreateBusinessTripActivity extends BaseTimeSheetActivity
        implements TripView, View.OnClickListener, BaseItemAdapter.ItemClickListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Lookup lists and dates copied from the last TripModel passed to bindTrip. locations and
     * tripMethods are sent to JourneyActivity and feeCategories to NewTripFeeActivity. The date
     * range picker also overwrites the date fields.
     */
    public List<TripLocationModel> locations;
    public List<TripMethodModel> tripMethods;
    public List<FeeCategoryModel> feeCategories;
    public Date startDate, endDate;
    public String startDateText, endDateText;

    @BindView(R.id.rd_domestic) public RadioButton rd_domestic;
    @BindView(R.id.rd_international) public RadioButton rd_international;
    @BindView(R.id.user_avatar) public ImageView user_avatar;
    @BindView(R.id.other_request_flexlayout) public FlexboxLayout other_request_flexlayout;
    @BindView(R.id.user_flexlayout) public FlexboxLayout user_flexlayout;
    /**
     * Bound to the tv_total_day view under this name; setupViews clears and hides it, and no other
     * code here changes it.
     */
    @BindView(R.id.tv_total_day) public TextView tv_remain_day;
    @BindView(R.id.tv_fullname) public TextView tv_fullname;
    @BindView(R.id.tv_from_to) public TextView tv_from_to;
    @BindView(R.id.tv_total_value) public TextView tv_total_value;
    @BindView(R.id.sw_email) public SwitchButton sw_email;
    @BindView(R.id.sw_sms) public SwitchButton sw_sms;
    @BindView(R.id.edt_content) public EditText edt_content;
    @BindView(R.id.edt_note) public EditText edt_note;
    @BindView(R.id.sp_department) public Spinner sp_deparment;
    @BindView(R.id.rv_journey_detail) public RecyclerView rv_journey_detail;
    @BindView(R.id.rv_costs_detail) public RecyclerView rv_costs_detail;
    @BindView(R.id.btn_add_journey) public ImageButton btn_add_journey;
    @BindView(R.id.btn_add_costs) public ImageButton btn_add_costs;
    @BindView(R.id.edt_participants) public AutoCompleteTextView edt_participants;
    @BindView(R.id.edt_comment) public EditText edt_comment;
    @BindView(R.id.btn_approve) public Button btn_approve;
    @BindView(R.id.btn_cancel) public Button btn_cancel;
    @BindView(R.id.btn_return) public Button btn_return;
    @BindView(R.id.btn_send) public Button btn_send;
    @BindView(R.id.btn_save) public Button btn_save;
    @BindView(R.id.btn_email) public ImageButton btn_email;
    @BindView(R.id.btn_phone) public ImageButton btn_phone;
    @BindView(R.id.layout_comment) public LinearLayout layout_comment;
    @BindView(R.id.layout_trip_type) public LinearLayout layout_trip_type;
    @BindView(R.id.layout_process_history) public LinearLayout layout_process_history;
    @BindView(R.id.viewpager) public WrapHeightViewPager viewPager;
    @BindView(R.id.tabs) public TabLayout tabLayout;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    /**
     * Holds the history and workflow TSProcessFragment tabs in that order. pageChangeListener is
     * kept in a field so bindTrip can replay a page selection.
     */
    public TabPagerAdapter pagerAdapter;
    public TSProcessFragment historyFragment, workFlowFragment;
    public ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Declared as TripCallback but created by loadData as a CreateTripPresenter. It must be set
     * before any click, text-change or result handler runs, since those handlers dereference it.
     */
    public TripCallback presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.ts_activity_create_business_trip;
    }

    /**
     * This screen loads one request through loadData, so the base class's fetch hook does nothing
     * here.
     */
    @Override
    public void fetchData(boolean loadMore) {}

    @Override
    public SPRecyclerView getRecyclerView() {
        // The base class manages no list on this screen, so it returns null.
        return null;
    }

    /**
     * Copies the trip's lookup lists and dates into fields, then redraws the user header, content,
     * note, trip type, notification switches, department spinner, date range, journey list and
     * requirement switches. Fees and participants are not redrawn here; showTripFees and
     * showParticipants handle them.
     */
    public void bindTrip(TripModel trip) {
        this.feeCategories = trip.getFeeCategories();
        this.locations = trip.getLocaltions();
        this.tripMethods = trip.getTripMethods();
        this.startDateText = trip.getStartDateText();
        this.endDateText = trip.getEndDateText();
        this.startDate = trip.getStartDate();
        this.endDate = trip.getEndDate();

        // Set user binding
        if (trip.getUser() != null) {
            tv_fullname.setText(trip.getUser().getFullName());
            RetrofitFactory.loadAvatar(context, trip.getUser().getImageUrl(), user_avatar);
        } else {
            tv_fullname.setText(null);
        }

        edt_content.setText(trip.getNote());

        edt_note.setText(trip.getRequireText());

        // isTripType false selects the domestic radio and true selects international, so exactly
        // one of the two ends up checked.
        if (!trip.isTripType()) {
            rd_domestic.setChecked(true);
            rd_international.setChecked(false);
        } else {
            rd_domestic.setChecked(false);
            rd_international.setChecked(true);
        }

        // Each switch is enabled only long enough to take the trip's value and then gets back its
        // earlier enabled state. Binding therefore never changes whether the user can edit it,
        // which updateActionButtons decides.
        boolean sms_state = sw_sms.isEnabled();
        boolean email_state = sw_email.isEnabled();

        sw_sms.setEnabled(true);
        sw_email.setEnabled(true);
        sw_sms.setChecked(trip.isSms());
        sw_email.setChecked(trip.isEmail());
        sw_sms.setEnabled(sms_state);
        sw_email.setEnabled(email_state);

        // A new adapter is built on every bind from the trip's department names, replacing any
        // earlier list.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                R.layout.ts_item_spinner_style_white, trip.getDepartmentNames());
        dataAdapter.setDropDownViewResource(R.layout.ts_item_spinner_dropdown_white);
        sp_deparment.setAdapter(dataAdapter);

        // The position comes from the trip, so it must index into getDepartmentNames.
        sp_deparment.setSelection(trip.getSelectedDepartmentPosition());

        // Both trip dates must be non-null here, because showDateRange formats them directly.
        showDateRange(trip.getStartDate(), trip.getEndDate());

        // Set Trip Tour detail

        TripTourAdapter tripTourAdapter = new TripTourAdapter(trip.getTSTripTour(), context, this);
        // Each bind creates a new tour adapter with this activity as its listener, so row taps
        // come back through onItemClick2 and then handleJourneyAction.
        rv_journey_detail.setAdapter(tripTourAdapter);

        showRequires(trip);

        // The post defers the call until the pager has been laid out. It then replays
        // onPageSelected for the current tab, so TripPageChangeListener reacts as if that tab had
        // just been chosen. pageChangeListener is created in setupViews, so bindTrip must run
        // after setupViews.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });
    }

    /**
     * Formats both dates as day/month/four-digit year with the US locale and fills the
     * text_from_to resource, whose markup Html.fromHtml renders. For example, day 5 of month 3
     * prints as 05/03 followed by the year.
     */
    public final void showDateRange(Date startDate, Date endDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String dateRangeText = String.format(getString(R.string.text_from_to),
                dateFormat.format(startDate),
                dateFormat.format(endDate));
        tv_from_to.setText(Html.fromHtml(dateRangeText));
    }

    /**
     * Does nothing until historyFragment is attached to the activity. An adapter is built from
     * processList only when the fragment has none; an existing adapter is kept and reattached.
     */
    public void showProcessHistory(List<TripProcessModel> processList) {
        if (historyFragment != null && historyFragment.isAdded()) {
            if (historyFragment.processAdapter == null) {
                historyFragment.processAdapter = new TripProcessAdapter(processList, historyFragment.getActivity());
            }
            historyFragment.rv_history.setAdapter(historyFragment.processAdapter);
            // Notifies the pager adapter so the tabs redraw after the history list is attached.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds one label-and-switch row per requirement. Old rows are removed first, so binding
     * again does not duplicate them.
     */
    public void showRequires(TripModel trip) {
        // Add Require
        other_request_flexlayout.removeAllViews();

        // A null trip or an empty requirement list leaves the layout empty; getRequires itself
        // must not be null.
        if (trip != null && trip.getRequires().size() > 0) {
            for (int i = 0; i < trip.getRequires().size(); i++) {
                RequireModel require = trip.getRequires().get(i);
                View itemView = LayoutInflater.from(this).inflate(R.layout.ts_required_switchview_item, null);
                SwitchButton switchButton = (SwitchButton) itemView.findViewById(R.id.switchview);
                TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);

                tvName.setText(require.getName());

                switchButton.setChecked(require.getIsChecked());

                // The editable flag is read from the trip rather than the requirement, so every
                // row is either editable or locked together.
                boolean allowEdit = trip.isAllowEdit();
                tvName.setClickable(allowEdit);
                switchButton.setClickable(allowEdit);
                switchButton.setEnabled(allowEdit);

                if (allowEdit) {
                    // Only in edit mode does tapping the name flip the switch, giving the label
                    // the same effect as tapping the switch itself.
                    tvName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switchButton.setChecked(!switchButton.isChecked());
                        }
                    });

                    switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        }
                    });
                }

                other_request_flexlayout.addView(itemView);
            }
        }
    }

    /**
     * Clears and rebuilds one row per participant. A null or empty list leaves the layout empty,
     * which validateInput then reports as missing participants.
     */
    public void showParticipants(List<TripOrgModel> participants) {
        // Set Participants detail
        user_flexlayout.removeAllViews();
        if (participants != null && participants.size() > 0) {
            for (int i = 0; i < participants.size(); i++) {
                final TripOrgModel participant = participants.get(i);
                View itemView = LayoutInflater.from(this).inflate(R.layout.ts_item_participant, null);
                ImageView imgAvatar = (ImageView) itemView.findViewById(R.id.img_avatar);
                TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
                ImageButton btnDel = (ImageButton) itemView.findViewById(R.id.btn_del);
                // Picasso loads the avatar into a circle and shows the bg_avatar_null drawable
                // both while loading and when the load fails.
                RequestCreator request = Picasso.with(CreateBusinessTripActivity.this)
                        .load(participant.getAvatarUrl());
                request.placeholder(R.drawable.bg_avatar_null);
                request.error(R.drawable.bg_avatar_null);
                request.transform(new CircleTransformation());
                request.into(imgAvatar, null);

                // Shows each row as fullName (departmentName), using whatever the model returns
                // for each part.
                String participantName = String.format("%s (%s)", participant.getFullName(), participant.getDepartmentName());
                tvName.setText(participantName);

                // The delete button appears only on participants whose own allowEdit flag is set;
                // on the others it is GONE.
                if (participant.isAllowEdit()) {
                    btnDel.setVisibility(View.VISIBLE);
                    // A tap opens a confirmation first, and the participant is only removed in
                    // ParticipantDeleteConfirmListener.
                    btnDel.setOnClickListener(new ParticipantDeleteListener(this, participant));
                } else {
                    btnDel.setVisibility(View.GONE);
                }

                user_flexlayout.addView(itemView);
            }
        }
    }

    /**
     * Attaches a new fee adapter whose listener handles delete and edit taps, then totals the fees
     * into tv_total_value. getTSTripFee must not be null.
     */
    public void showTripFees(TripModel trip) {
        // Trip Fee:
        TripFeeAdapter adapter = new TripFeeAdapter(trip.getTSTripFee(), this, new FeeItemListener() {
            @Override
            public void onItemClick2(View view, int position, Object item) {
                final TripFeeModel tripFee = (TripFeeModel) item;
                switch (view.getId()) {
                    case R.id.btn_remove:
                        final ConfirmDialog confirmDialog = new ConfirmDialog(CreateBusinessTripActivity.this);
                        confirmDialog.show();
                        confirmDialog.setTitle(getString(R.string.confirm_delete_dialog_message));
                        confirmDialog.setMessage(getString(R.string.confirm_dialog_title));
                        // Inside the anonymous FeeItemListener, this refers to the listener, so
                        // TripFeeDeleteListener receives the listener rather than the activity.
                        confirmDialog.listener = new TripFeeDeleteListener(this, confirmDialog, tripFee);
                        break;
                    // Fee rows report a tap on the row body with the layout_triptour_item id. Fees
                    // that are not editable ignore the tap.
                    case R.id.layout_triptour_item:
                        if (tripFee != null && tripFee.isAllowEdit()) {
                            Intent intent = new Intent(CreateBusinessTripActivity.this, NewTripFeeActivity.class);
                            intent.putExtra("CATE_FEE", gson.toJson(trip.getFeeCategories()));
                            intent.putExtra("FEE", gson.toJson(tripFee));
                            // Request code 202 matches the fee branch of onActivityResult, which
                            // merges the returned FEE back into the trip.
                            startActivityForResult(intent, 202);
                        }
                        break;
                }
            }
        });
        rv_costs_detail.setAdapter(adapter);

        // Sums amount times quantity over every fee. For example, fees of 100 × 2 and 50 × 1 give
        // 250, which NumberFormat prints with the default locale's grouping and decimal marks.
        double totalValue = 0;

        if (trip.getTSTripFee().size() > 0) {
            for (int i = 0; i < trip.getTSTripFee().size(); i++) {
                TripFeeModel tripFee = trip.getTSTripFee().get(i);
                totalValue += tripFee.getAmount() * tripFee.getQuantity();
            }
        }

        String totalValueStr = String.format(getString(R.string.text_total_value), NumberFormat.getNumberInstance().format(totalValue));
        tv_total_value.setText(Html.fromHtml(totalValueStr));
    }

    /**
     * Checks content, then journeys, then participants, and stops at the first failure with a
     * toast, returning false. Empty content is therefore reported even if the journeys are missing
     * too. rv_journey_detail must already have an adapter from bindTrip.
     */
    public final boolean validateInput() {
        if (UiHelper.getTextLength(edt_content) <= 0) {
            CommonUtils.showToastIfNotEmpty(CreateBusinessTripActivity.this, getString(R.string.mesage_content_invalid));
        } else if (rv_journey_detail.getAdapter().getItemCount() <= 0) {
            CommonUtils.showToastIfNotEmpty(CreateBusinessTripActivity.this, getString(R.string.mesage_journey_invalid));
        } else if (user_flexlayout.getChildCount() <= 0) {
            CommonUtils.showToastIfNotEmpty(CreateBusinessTripActivity.this, getString(R.string.mesage_participants_invalid));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Called by the tour adapter that bindTrip attaches, so item is always a TripTourModel.
     */
    @Override
    public void onItemClick2(View view, int position, Object item) {
        TripTourModel tripTour = (TripTourModel) item;
        handleJourneyAction(view, tripTour);
    }

    /**
     * A remove tap asks for confirmation through TripTourDeleteListener. A row tap opens
     * JourneyActivity with the locations, methods and the tour as JSON, but only when the tour is
     * editable.
     */
    public void handleJourneyAction(View view, TripTourModel tripTour) {
        switch (view.getId()) {
            case R.id.btn_remove:
                final ConfirmDialog confirmDialog = new ConfirmDialog(CreateBusinessTripActivity.this);
                confirmDialog.show();
                confirmDialog.setTitle(getString(R.string.confirm_delete_dialog_message));
                confirmDialog.setMessage(getString(R.string.confirm_dialog_title));
                confirmDialog.listener = new TripTourDeleteListener(this, confirmDialog, tripTour);
                break;
            case R.id.layout_triptour_item:
                if (tripTour.isAllowEdit()) {
                    Intent intent = new Intent(CreateBusinessTripActivity.this, JourneyActivity.class);
                    intent.putExtra("LOCATION", gson.toJson(locations));
                    intent.putExtra("METHOD", gson.toJson(tripMethods));
                    intent.putExtra("TRIPTOUR", gson.toJson(tripTour));
                    // Request code 500 matches the tour branch of onActivityResult; the
                    // add-journey button uses the same code.
                    startActivityForResult(intent, 500);
                }
                break;
        }
    }

    /**
     * Only ever unlocks controls and shows buttons, never hides them, so it relies on setupViews
     * having locked everything first. With no status, process-history visibility is left
     * unchanged.
     */
    public void updateActionButtons(TripModel trip) {
        if (trip.getTSTripStatus() != null) {
            // The process history is hidden for the WF-Save and WF-Start status codes and shown
            // for any other code.
            if ((trip.getTSTripStatus().getCode().equals("WF-Save")) || (trip.getTSTripStatus().getCode().equals("WF-Start"))) {
                layout_process_history.setVisibility(View.GONE);
            } else {
                layout_process_history.setVisibility(View.VISIBLE);
            }
        }

        if (trip.getActions() != null) {
            for (int i = 0; i < trip.getActions().size(); i++) {
                ItemActionModel action = trip.getActions().get(i);
                // Code 2 unlocks every form field, the add buttons, the date picker and the save
                // and send buttons.
                if (action.getCode() == 2) {
                    edt_content.setEnabled(true);
                    tv_from_to.setClickable(true);
                    sp_deparment.setEnabled(true);
                    btn_add_journey.setVisibility(View.VISIBLE);
                    btn_add_costs.setVisibility(View.VISIBLE);
                    edt_participants.setVisibility(View.VISIBLE);
                    sw_email.setEnabled(true);
                    sw_sms.setEnabled(true);
                    edt_note.setEnabled(true);
                    rd_domestic.setEnabled(true);
                    rd_international.setEnabled(true);
                    // Show button
                    btn_save.setVisibility(View.VISIBLE);
                    btn_save.setOnClickListener(this);
                    btn_add_journey.setOnClickListener(this);
                    btn_add_costs.setOnClickListener(this);
                    tv_from_to.setOnClickListener(this);
                    btn_send.setVisibility(View.VISIBLE);
                    btn_send.setOnClickListener(this);
                    edt_note.setEnabled(true);
                    layout_trip_type.setVisibility(View.VISIBLE);
                    // In edit mode the total gets 72 px of right padding; without code 2 it keeps
                    // the padding from its layout.
                    tv_total_value.setPadding(0, 0, 72, 0);
                }

                // Codes 5, 7 and 4 each disable the switches, so action order matters. With codes
                // 2 then 5 the switches end disabled; with 5 then 2 they end enabled.
                if (action.getCode() == 5) {
                    btn_approve.setVisibility(View.VISIBLE);
                    btn_approve.setOnClickListener(this);
                    layout_trip_type.setVisibility(View.VISIBLE);
                    sw_email.setEnabled(false);
                    sw_sms.setEnabled(false);
                }

                if (action.getCode() == 7) {
                    btn_return.setVisibility(View.VISIBLE);
                    btn_return.setOnClickListener(this);
                    layout_trip_type.setVisibility(View.VISIBLE);
                    sw_email.setEnabled(false);
                    sw_sms.setEnabled(false);
                }

                if (action.getCode() == 4) {
                    btn_cancel.setVisibility(View.VISIBLE);
                    btn_cancel.setOnClickListener(this);
                    sw_email.setEnabled(false);
                    sw_sms.setEnabled(false);
                }
            }
        }
    }

    /**
     * Ignores anything but RESULT_OK, and expects data to carry the edited item as JSON under
     * TRIPTOUR or FEE.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 500) {
                String strTripTour = data.getStringExtra("TRIPTOUR");
                final TripTourModel tripTour = gson.fromJson(strTripTour, TripTourModel.class);
                CreateTripPresenter tripPresenter = (CreateTripPresenter) presenter;
                // Replace the tour with the same ID, or append it as a new one
                boolean replaced = false;
                if (tripPresenter.trip.getTSTripTour() != null && tripPresenter.trip.getTSTripTour().size() > 0) {
                    for (int i = 0; i < tripPresenter.trip.getTSTripTour().size(); i++) {
                        if (tripPresenter.trip.getTSTripTour().get(i).getID().equals(tripTour.getID())) {
                            tripPresenter.trip.getTSTripTour().set(i, tripTour);
                            replaced = true;
                            break;
                        }
                    }
                }
                if (!replaced) {
                    // A tour with an unmatched ID is appended with priority size + 1; for example,
                    // with three tours the new one gets 4. updateTourPriorities then runs over the
                    // whole list.
                    tripTour.setPriority(tripPresenter.trip.getTSTripTour().size() + 1);
                    tripPresenter.trip.getTSTripTour().add(tripTour);
                }
                tripPresenter.updateTourPriorities();
                // collectFormData runs before the rebind, because bindTrip rewrites the content,
                // note, switches and spinner from the trip.
                tripPresenter.collectFormData();
                ((CreateBusinessTripActivity) tripPresenter.view).bindTrip(tripPresenter.trip);
            }

            if (requestCode == 202) {
                String strTripFee = data.getStringExtra("FEE");
                final TripFeeModel tripFee = gson.fromJson(strTripFee, TripFeeModel.class);
                CreateTripPresenter tripPresenter = (CreateTripPresenter) presenter;
                // Replace the fee with the same ID, or append it as a new one
                boolean replaced = false;
                if (tripPresenter.trip.getTSTripFee() != null && tripPresenter.trip.getTSTripFee().size() > 0) {
                    for (int i = 0; i < tripPresenter.trip.getTSTripFee().size(); i++) {
                        if (tripPresenter.trip.getTSTripFee().get(i).getID().equals(tripFee.getID())) {
                            tripPresenter.trip.getTSTripFee().set(i, tripFee);
                            replaced = true;
                            break;
                        }
                    }
                }
                if (!replaced) {
                    tripFee.setIndex(tripPresenter.trip.getTSTripFee().size() + 1);
                    tripPresenter.trip.getTSTripFee().add(tripFee);
                }
                tripPresenter.updateFeeIndexes();
                tripPresenter.collectFormData();
                ((CreateBusinessTripActivity) tripPresenter.view).showTripFees(tripPresenter.trip);
            }
        }
    }

    @Override
    public void setupViews() {
        // Binding must come first, because every following line touches a bound view.
        ButterKnife.bind(this, getWindow().getDecorView());
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tv_remain_day.setText(null);
        tv_remain_day.setVisibility(View.GONE);
        tv_fullname.setText(null);
        tv_from_to.setText(null);
        tv_total_value.setText(null);
        // Every editable control starts disabled and every action button hidden. The action codes
        // in updateActionButtons are what unlock them.
        edt_content.setEnabled(false);
        tv_from_to.setClickable(false);
        sp_deparment.setEnabled(false);

        btn_add_journey.setVisibility(View.GONE);
        btn_add_costs.setVisibility(View.GONE);
        edt_participants.setVisibility(View.GONE);
        sw_email.setEnabled(false);
        sw_sms.setEnabled(false);
        edt_note.setEnabled(false);
        layout_comment.setVisibility(View.GONE);
        rd_domestic.setEnabled(false);
        rd_international.setEnabled(false);

        btn_approve.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_return.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);
        btn_save.setVisibility(View.GONE);
        layout_trip_type.setVisibility(View.GONE);
        // The email and phone buttons are wired here whatever the trip's actions are.
        btn_email.setOnClickListener(this);
        btn_phone.setOnClickListener(this);

        // View pager
        if (historyFragment == null)
            historyFragment = TSProcessFragment.newInstance();

        if (workFlowFragment == null)
            workFlowFragment = TSProcessFragment.newInstance();

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(historyFragment, getString(R.string.text_history_process));
        pagerAdapter.addFragment(workFlowFragment, getString(R.string.text_current_work_flow));

        viewPager.setAdapter(pagerAdapter);

        // Kept in a field so bindTrip can call onPageSelected on it later.
        pageChangeListener = new TripPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout.setupWithViewPager(viewPager);

        // Init new RecyclerView
        LinearLayoutManager costDetailLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_costs_detail.setLayoutManager(costDetailLayout);
        // With nested scrolling off, the lists scroll along with their enclosing container instead
        // of on their own.
        rv_costs_detail.setHasFixedSize(false);
        rv_costs_detail.setNestedScrollingEnabled(false);

        LinearLayoutManager journeyDetailLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_journey_detail.setLayoutManager(journeyDetailLayout);
        rv_journey_detail.setHasFixedSize(false);
        rv_journey_detail.setNestedScrollingEnabled(false);

        // Every edit, including clearing the field, sends one searchUser request with the whole
        // current text. Responses come back on the main thread to a UserListObserver built around
        // the presenter.
        edt_participants.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keyword = edt_participants.getText().toString();
                CreateTripPresenter tripPresenter = (CreateTripPresenter) presenter;
                RetrofitFactory.createRetrofit(tripPresenter.context, "https://demo.company.example/mobileapis/")
                        .create(BusinessTripApi.class)
                        .searchUser(keyword).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new UserListObserver(tripPresenter));
            }
        });
    }

    /**
     * Creates the presenter only once, then loads a trip. Both requests run on the io scheduler
     * and are observed on the main thread.
     */
    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = new CreateTripPresenter(this, this);
        }

        String businessId = getIntent().getStringExtra("BusinessId");
        // A non-empty BusinessId loads that request through TripDetailSubscriber. A null or empty
        // one asks the server for a new request for the signed-in user through TripInitSubscriber.
        if (businessId != null && businessId.length() > 0) {
            CreateTripPresenter tripPresenter = (CreateTripPresenter) presenter;
            RetrofitFactory.createRetrofit(tripPresenter.context, "https://demo.company.example/mobileapis/")
                    .create(BusinessTripApi.class)
                    .getTripRequestById(businessId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new TripDetailSubscriber(tripPresenter));
        } else {
            CreateTripPresenter tripPresenter = (CreateTripPresenter) presenter;
            String userId = PrefsHelper.getUserInfo().getID();
            RetrofitFactory.createRetrofit(tripPresenter.context, "https://demo.company.example/mobileapis/")
                    .create(BusinessTripApi.class)
                    .createNewBusinessTripRequest(userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new TripInitSubscriber(tripPresenter));
        }
    }

    /**
     * Handles only request code 800, and only when exactly one result came back granted. It then
     * calls the trip user's phone, passing null when no trip is loaded; any other code is ignored.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 800:
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    TripModel trip = ((CreateTripPresenter) presenter).trip;
                    callPhone(trip != null ? trip.getUser().getPhone() : null);
                }
                return;
        }
    }

    /**
     * Send and save run validateInput and then pass their action string to saveTrip. The remaining
     * cases open pickers, child screens or contact intents, and approve, cancel and return fall
     * through to a comment dialog.
     */
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                if (validateInput()) {
                    ((CreateTripPresenter) presenter).saveTrip("SEND_REQUEST");
                }
                break;
            case R.id.btn_save:
                if (validateInput()) {
                    ((CreateTripPresenter) presenter).saveTrip("SAVE");
                }
                break;
            case R.id.tv_from_to:
                SmoothDateRangePickerFragment dateRangePicker = SmoothDateRangePickerFragment.newInstance(new SmoothDateRangePickerFragment.OnDateRangeSetListener() {
                    @Override
                    public void onDateRangeSet(SmoothDateRangePickerFragment picker, int yearStart, int monthStart, int dayStart, int yearEnd, int monthEnd, int dayEnd) {
                        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
                        // The picker's month is zero-based, so 1 is added. For example, day 7,
                        // month 0 prints as 07/01/ followed by the year and 00:00:00, which parses
                        // back to midnight of that day.
                        String startText = String.format("%02d/%02d/%d 00:00:00", dayStart, monthStart + 1, yearStart);
                        String endText = String.format("%02d/%02d/%d 00:00:00", dayEnd, monthEnd + 1, yearEnd);
                        try {
                            startDateText = startText;
                            endDateText = endText;
                            startDate = dateTimeFormat.parse(startText);
                            endDate = dateTimeFormat.parse(endText);
                            ((CreateTripPresenter) presenter).setTripDates(startDate, endDate);
                            showDateRange(startDate, endDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The start calendar is set after show().
                dateRangePicker.show(getFragmentManager(), "smoothDateRangePicker");
                // Uses the current time, so no day before today can be picked.
                dateRangePicker.setMinDate(Calendar.getInstance());
                break;
            case R.id.btn_add_journey:
                // No TRIPTOUR extra is sent, unlike editing an existing row.
                Intent intentTour = new Intent(CreateBusinessTripActivity.this, JourneyActivity.class);
                intentTour.putExtra("LOCATION", gson.toJson(locations));
                intentTour.putExtra("METHOD", gson.toJson(tripMethods));
                startActivityForResult(intentTour, 500);
                break;
            case R.id.btn_add_costs:
                Intent intentCostsDetail = new Intent(CreateBusinessTripActivity.this, NewTripFeeActivity.class);
                // Categories are only attached when they have been loaded; otherwise
                // NewTripFeeActivity gets no CATE_FEE extra.
                if (feeCategories != null) {
                    intentCostsDetail.putExtra("CATE_FEE", gson.toJson(feeCategories));
                }
                startActivityForResult(intentCostsDetail, 202);
                break;
            // The address comes from the signed-in user in PrefsHelper; the number comes from the
            // trip's user.
            case R.id.btn_email:
                String email = PrefsHelper.getUserInfo().getEmail();
                Intent intentEmail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                startActivity(intentEmail);
                break;
            case R.id.btn_phone:
                TripModel phoneTrip = ((CreateTripPresenter) presenter).trip;
                // With no trip loaded, callPhone receives null.
                String phone = phoneTrip != null ? phoneTrip.getUser().getPhone() : null;
                callPhone(phone);
                break;
            // Reached by approve, cancel and return, and by any other clicked view with no case
            // above. The dialog is shown before its title is set.
            default:
                final CommentDialog commentDialog = new CommentDialog(this);
                commentDialog.show();
                int clickedId = view.getId();
                if (clickedId == R.id.btn_approve) {
                    commentDialog.setTitle(getString(R.string.confirm_approve_dialog_title));
                } else if (clickedId == R.id.btn_cancel) {
                    commentDialog.setTitle(getString(R.string.confirm_cancel_dialog_title));
                } else if (clickedId == R.id.btn_return) {
                    commentDialog.setTitle(getString(R.string.confirm_return_dialog_title));
                }
                commentDialog.listener = new CommentDialog.CommentListener() {
                    @Override
                    public void onComment(View dialogView, String commentText) {
                        // An empty comment shows a toast and returns, leaving the dialog open for
                        // another try.
                        if (commentText.length() <= 0) {
                            CommonUtils.showToastIfNotEmpty(CreateBusinessTripActivity.this,
                                    getString(R.string.mesage_leave_request_comment_invalid));
                            return;
                        }
                        // The comment is copied into edt_comment before updateTripStatus runs. The
                        // return button sends "REJECT".
                        int actionId = view.getId();
                        if (actionId == R.id.btn_approve) {
                            commentDialog.dismiss();
                            commentDialog.dismiss();
                            edt_comment.setText(commentText);
                            ((CreateTripPresenter) presenter).updateTripStatus("APPROVE");
                        } else if (actionId == R.id.btn_cancel) {
                            commentDialog.dismiss();
                            edt_comment.setText(commentText);
                            ((CreateTripPresenter) presenter).updateTripStatus("CANCEL");
                        } else if (actionId == R.id.btn_return) {
                            commentDialog.dismiss();
                            edt_comment.setText(commentText);
                            ((CreateTripPresenter) presenter).updateTripStatus("REJECT");
                        }
                    }
                };
                break;
        }
    }

    /**
     * Click listener of the fee rows; the delete confirmation reaches the screen through activity.
     */
    public abstract class FeeItemListener implements BaseItemAdapter.ItemClickListener {
        /**
         * Captures the outer activity, so code inside an anonymous subclass, where this is the
         * listener, can still reach the screen.
         */
        public final CreateBusinessTripActivity activity = CreateBusinessTripActivity.this;
    }

    /**
     * Remembers which participant's delete button was tapped. The click only opens a confirmation
     * and hands this listener to ParticipantDeleteConfirmListener.
     */
    public class ParticipantDeleteListener implements View.OnClickListener {
        private final CreateBusinessTripActivity activity;
        private final TripOrgModel participant;

        public ParticipantDeleteListener(CreateBusinessTripActivity activity, TripOrgModel participant) {
            this.activity = activity;
            this.participant = participant;
        }

        @Override
        public void onClick(View view) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.show();
            confirmDialog.setTitle(activity.getString(R.string.confirm_delete_dialog_message));
            confirmDialog.setMessage(activity.getString(R.string.confirm_dialog_title));
            confirmDialog.listener = new ParticipantDeleteConfirmListener(this, confirmDialog);
        }
    }

    /**
     * Runs when the participant deletion is confirmed; the comment text is not used.
     */
    public class ParticipantDeleteConfirmListener implements CommentDialog.CommentListener {
        private final ParticipantDeleteListener deleteListener;
        private final ConfirmDialog dialog;

        public ParticipantDeleteConfirmListener(ParticipantDeleteListener deleteListener, ConfirmDialog confirmDialog) {
            this.deleteListener = deleteListener;
            this.dialog = confirmDialog;
        }

        @Override
        public void onComment(View view, String commentText) {
            // The dialog is dismissed first, so it closes even when there is no trip or
            // participant list.
            dialog.dismiss();
            CreateBusinessTripActivity activity = deleteListener.activity;
            TripOrgModel participant = deleteListener.participant;
            CreateTripPresenter tripPresenter = (CreateTripPresenter) activity.presenter;
            TripModel trip = tripPresenter.trip;
            if (trip != null && trip.getTSTripOrg() != null) {
                // remove matches by equals, and the participant is the same object that was
                // rendered, so the row's own entry is removed. The remaining list is then
                // collected and redrawn.
                tripPresenter.trip.getTSTripOrg().remove(participant);
                tripPresenter.collectFormData();
                List<TripOrgModel> participants = tripPresenter.trip.getTSTripOrg();
                ((CreateBusinessTripActivity) tripPresenter.view).showParticipants(participants);
            }
        }
    }
}
