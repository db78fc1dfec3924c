/*
 * Shows and collects the summary form for a vehicle booking: type, vehicle and driver spinners, a
 * date-time range, departure and destination, head count, content, a secretary held as a chip, and
 * a remark field. initViews reads the fragment arguments and takes one of two paths. The
 * new-booking path takes its date from DATA_DAY, DATA_MONTH and DATA_YEAR and sets a half-hour
 * default range. The existing-booking path fills the form from BOOKING_VEHICLE_MODEL and locks it
 * unless TAG_EDIT is set. Both then ask the server for vehicle types at the location. Secretary
 * candidates come from a stored or fetched user tree that is flattened into filterUsers, or from
 * ChoosePeopleActivity under request code 103. selectedUsers keeps the chooser's flags in step
 * with the chips. Callers read the result through the getters, which format dates with the
 * dateFormat field.
 */
package com.dravivo.sureportal.views.fragments.register_vehicle;

import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import app.document.types.ProcedureActionCode;
import app.document.types.WorkflowStatus;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import app.vehicle.register.callbacks.SecretaryListObserver;
import app.vehicle.register.callbacks.VehicleObserver;
import app.vehicle.register.callbacks.VehicleTypeObserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ChoosePeopleActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.models.eventbus.ListUsesrEvent;
import com.dravivo.sureportal.models.register_room.User;
import com.dravivo.sureportal.models.register_vehicle.Vehicle;
import com.dravivo.sureportal.models.register_vehicle.VehicleAction;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingModel;
import com.dravivo.sureportal.models.register_vehicle.VehicleByTypeRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleLocation;
import com.dravivo.sureportal.models.register_vehicle.VehicleType;
import com.dravivo.sureportal.models.register_vehicle.VehicleTypeRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.lacviet.spchipinput.model.ChipItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterVehicleSummaryFragment extends BaseFragment {

    /**
     * Constant zero, set in the static block below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Set by initViews when the argument of the same name equals its own key; selects the
     * new-booking path and makes getMind return an empty string.
     */
    public boolean isAddNew;
    /**
     * Set like isAddNew; selects the path that loads an existing booking from the arguments.
     */
    public boolean isAction;
    /**
     * Read from TAG_EDIT only on the action path; when false, every input is disabled.
     */
    public boolean isEdit;

    /**
     * Pattern used by getDateFromText and getDateToText; ZZZZZ writes the zone offset with a
     * colon, such as +07:00.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

    @BindView(R.id.sp_type_vehicle)
    public Spinner spTypeVehicle;

    @BindView(R.id.sp_vehicle_number)
    public Spinner spVehicleNumber;

    @BindView(R.id.layout_licence_plate)
    public LinearLayout layoutLicencePlate;

    @BindView(R.id.sp_driver)
    public Spinner spVehicleDriver;

    @BindView(R.id.layout_driver)
    public LinearLayout layoutDriver;

    @BindView(R.id.edt_from_location)
    public EditText edtFromLocation;

    @BindView(R.id.edt_to_location)
    public EditText edtToLocation;

    @BindView(R.id.edt_sum_people)
    public EditText edtSumPeople;

    @BindView(R.id.edt_content)
    public EditText edtContent;

    @BindView(R.id.ln_secretary)
    public LinearLayout lnSecretary;

    @BindView(R.id.chips_input_secretary)
    public ChipsInput inputSecretary;

    @BindView(R.id.btn_choose_secretary)
    public TextView btnSecretary;

    @BindView(R.id.edt_mind)
    public EditText edtMind;

    @BindView(R.id.txt_sum_time)
    public TextView textViewSumTime;

    /**
     * Found with findViewById in initViews rather than bound, so it is null until initViews runs.
     */
    public SPDateTimeRangeChoose dateTimeRange;

    public ArrayList<SPSpinnerModel> listTypes;
    public ArrayList<SPSpinnerModel> listVehicles;

    /**
     * Needed by fetchVehicleType for its ID; only the add-new and action paths set it.
     */
    public VehicleLocation location;
    public VehicleType vehicleType;
    /**
     * Vehicle type to preselect: empty for a new booking, the booking's type ID otherwise; passed
     * on to VehicleTypeObserver.
     */
    public String vehicleTypeId;
    public VehicleBookingModel bookingModel;
    public Vehicle vehicle;
    public User selectedUser;
    public ArrayList<SPSpinnerModel> listDrivers;

    /**
     * Both get the current time, then the chosen day on the add-new path; fromDate and toDate seed
     * the widget, and the initial pair receive the minutes rounded to a multiple of five.
     */
    public Date fromDate;
    public Date toDate;
    public int day, month, year, count;

    public Date initialFromDate;
    public Date initialToDate;


    /**
     * Flat, searchable candidates for the secretary chips, filled by collectFilterUsers.
     */
    public List<ItemFilterAssignUserModel> filterUsers;
    /**
     * Last list returned by ChoosePeopleActivity; its actionOne flags mark who is chosen, and the
     * list is sent back to the chooser on the next click.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedUsers;
    /**
     * Same list object as selectedUsers after a result, kept so the next result can first remove
     * the chips it added.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> previousSelectedUsers;


    // Hides the choose button once a secretary is selected
    public static void updateSecretaryButton(RegisterVehicleSummaryFragment fragment) {
        // With at least one chip, the suggestion list and the choose button are hidden, which
        // keeps the choice to a single secretary; removing the last chip shows both again.
        if (fragment.inputSecretary.getSelectedChipList1().size() > 0) {
            fragment.inputSecretary.setShowListFilter(false);
            fragment.btnSecretary.setVisibility(View.GONE);
        } else {
            fragment.inputSecretary.setShowListFilter(true);
            fragment.btnSecretary.setVisibility(View.VISIBLE);
        }
    }

    // Uses the stored user tree when present, otherwise requests it from the server
    public static void loadFilterUsers(RegisterVehicleSummaryFragment fragment) {
        // Any non-empty stored tree is used directly; a null or empty one falls back to the server
        // request, whose observer receives the tree.
        ListFilterTreeUserDepartmentResponse response = PrefsHelper.getPeopleModeTen();
        if (response != null && response.getData() != null && response.getData().size() != 0) {
            fragment.collectFilterUsers(response.getData());
            fragment.inputSecretary.setFilterableList(fragment.filterUsers);
        } else {
            RetrofitFactory.fetchUserDepartmentTree(fragment.contextDagger,
                    new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "10", ""))
                    .subscribe(new SecretaryListObserver(fragment));
        }
    }

    public static void loadVehiclesByType(RegisterVehicleSummaryFragment fragment, String locationId, String vehicleTypeId, Vehicle vehicle) {
        // The dialog opens before the request; the IO and main-thread schedulers keep the network
        // call off the UI thread and deliver the result on it.
        fragment.showProgressDialog();
        Context contextDagger = fragment.contextDagger;
        VehicleByTypeRequest request = new VehicleByTypeRequest(locationId, vehicleTypeId);
        RetrofitFactory.getRetrofit(contextDagger).create(SurePortalApi.class).getVehiclesByType(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VehicleObserver(fragment, vehicle));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentLayout(R.layout.fragment_register_vehicle_summary);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        // getArguments must be non-null here; each flag is set only when its argument equals its
        // own key, so any other value leaves it false.
        if (!TextUtils.isEmpty(getArguments().getString("TYPE_REGISTER_VEHICLE_ADD_NEW")) && getArguments().getString("TYPE_REGISTER_VEHICLE_ADD_NEW").equals("TYPE_REGISTER_VEHICLE_ADD_NEW")) {
            isAddNew = true;
        }
        if (!TextUtils.isEmpty(getArguments().getString("TYPE_REGISTER_VEHICLE_ACTION")) && getArguments().getString("TYPE_REGISTER_VEHICLE_ACTION").equals("TYPE_REGISTER_VEHICLE_ACTION")) {
            isAction = true;
        }

        // One Calendar serves both paths; each getTime call returns a new Date, so the four dates
        // are separate objects and later setters on one leave the others alone.
        final Calendar cal = Calendar.getInstance();
        initialFromDate = cal.getTime();
        initialToDate = cal.getTime();
        fromDate = cal.getTime();
        toDate = cal.getTime();

        dateTimeRange = view.findViewById(R.id.sp_date_time_range);
        dateTimeRange.fragmentManager = getActivity().getSupportFragmentManager();
        dateTimeRange.setChooseTime(true);
        dateTimeRange.setIsClick(true);

        inputSecretary.setMaxHeight(5000);
        inputSecretary.filterEnabled = false;

        filterUsers = new ArrayList<>();
        selectedUsers = new ArrayList<>();
        if (isAddNew) {
            // On this path the location comes from the TPYE_LOCATION argument, and the empty type
            // ID asks the type list for no preselection.
            location = getArguments().getParcelable("TPYE_LOCATION");
            vehicleTypeId = "";

            day = getArguments().getInt("DATA_DAY");
            month = getArguments().getInt("DATA_MONTH");
            year = getArguments().getInt("DATA_YEAR");

            // Calendar.set takes a zero-based month, so DATA_MONTH must already be zero-based.
            // The time of day stays at the current time.
            cal.set(year, month, day);
            initialFromDate = cal.getTime();
            initialToDate = cal.getTime();
            fromDate = cal.getTime();
            toDate = cal.getTime();

            // This local shadows the field, so the reassignments below change only the local and
            // leave the field's pattern as it is for the getters.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            dateTimeRange.setDateFrom(initialFromDate);
            dateTimeRange.setDateTo(initialToDate);

            dateFormat = new SimpleDateFormat("HH:mm");
            // The end time is 30 minutes after the start. The lenient setMinutes rolls over past
            // 59: after setHours copies the start hour, from 10:45 setMinutes(75) gives 11:15. From
            // 10:20, setMinutes(50) gives 10:50 and the hour stays 10.
            toDate.setHours(fromDate.getHours());
            toDate.setMinutes(fromDate.getMinutes() + 30);
            dateTimeRange.setDateFrom(fromDate);
            dateTimeRange.setDateTo(toDate);

            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            // round the minutes to the nearest multiple of five
            initialFromDate.setMinutes((fromDate.getMinutes() % 5) >= 3 ? fromDate.getMinutes() - (fromDate.getMinutes() % 5) + 5 : fromDate.getMinutes() - (fromDate.getMinutes() % 5));
            initialToDate.setMinutes((toDate.getMinutes() % 5) >= 3 ? toDate.getMinutes() - (toDate.getMinutes() % 5) + 5 : toDate.getMinutes() - (toDate.getMinutes() % 5));
            initialToDate.setHours(toDate.getHours());
        }

        if (isAction) {
            edtMind.setVisibility(View.VISIBLE);
            // Location and type ID are read from the parcelled booking; the dates are parsed by
            // CommonUtils.parseDate into the range widget.
            bookingModel = getArguments().getParcelable("BOOKING_VEHICLE_MODEL");
            location = bookingModel.getLocation();
            vehicleTypeId = bookingModel.getVehicleType().getID();

            if (bookingModel != null) {
                dateTimeRange.setDateFrom(CommonUtils.parseDate(bookingModel.getStartTime()));
                dateTimeRange.setDateTo(CommonUtils.parseDate(bookingModel.getEndTime()));

                edtContent.setText(bookingModel.getTitle());
                edtFromLocation.setText(bookingModel.getDeparture());
                edtToLocation.setText(bookingModel.getDestination());
                edtSumPeople.setText(bookingModel.getParticipantCount() + "");
                edtSumPeople.setText("" + bookingModel.getParticipantCount());

                if (bookingModel.getSecretary() != null) {
                    // The saved secretary becomes a chip whose code is its user name, so chips
                    // removed later are matched by that name.
                    inputSecretary.addChip(bookingModel.getSecretary().getName(), bookingModel.getSecretary().getUserName(), bookingModel.getSecretary().getUserName(), 1, CommonUtils.getPrimaryTaskColorList(getContext()));
                }

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            }

            isEdit = getArguments().getBoolean("TAG_EDIT");
            // In view-only mode every input is disabled, the secretary chip can be neither typed
            // into nor deleted, and the remark field is hidden.
            if (!isEdit) {
                spTypeVehicle.setEnabled(false);
                spVehicleDriver.setEnabled(false);
                spVehicleNumber.setEnabled(false);
                dateTimeRange.setIsClick(false);
                edtContent.setEnabled(false);
                edtFromLocation.setEnabled(false);
                edtToLocation.setEnabled(false);
                edtSumPeople.setEnabled(false);
                edtMind.setEnabled(false);
                btnSecretary.setVisibility(View.GONE);
                inputSecretary.getmChipsAdapter().editText.setKeyListener(null);
                inputSecretary.setChipDeletable(false);
                inputSecretary.filterEnabled = false;
                edtMind.setVisibility(View.GONE);
            } else {
                edtMind.setVisibility(View.VISIBLE);
            }

            // Licence plate and driver rows are hidden whenever isArranger is false, that is, when
            // no action in the booking carries the arranger code.
            if (bookingModel.getStatus() == WorkflowStatus.Wait.getValue()
                    && bookingModel.getStatus() == WorkflowStatus.Approved.getValue() || !isArranger()) {
                layoutLicencePlate.setVisibility(View.GONE);
                layoutDriver.setVisibility(View.GONE);
            } else {
                layoutLicencePlate.setVisibility(View.VISIBLE);
                layoutDriver.setVisibility(View.VISIBLE);
            }
        }

        // Runs on both paths and needs location set by one of them.
        fetchVehicleType(vehicleTypeId);

        // Every chip change re-runs updateSecretaryButton; a removed chip also clears actionOne on
        // the matching selectedUsers entry, so the chooser no longer shows that person as picked.
        ChipsInput.ChipsListener chipsListener = new ChipsInput.ChipsListener() {
            @Override
            public void onTextChanged(CharSequence s) {
                updateSecretaryButton(RegisterVehicleSummaryFragment.this);
            }

            @Override
            public void onChipRemoved(ChipItem chip, int i) {
                String chipCode = chip.getCode();
                for (int j = 0; j < selectedUsers.size(); j++) {
                    if (selectedUsers.get(j).getValue().equals(chipCode)) {
                        selectedUsers.get(j).setActionOne(false);
                    }
                }

                updateSecretaryButton(RegisterVehicleSummaryFragment.this);
            }

            @Override
            public void onChipAdded(ChipItem chip, int i) {
                updateSecretaryButton(RegisterVehicleSummaryFragment.this);
            }
        };
        // The listener is added to the list and also set as the single listener.
        inputSecretary.chipsListenerList.add(chipsListener);
        inputSecretary.chipsListener = chipsListener;

        // Shows the starting duration before any change; onTimeSet refreshes it.
        textViewSumTime.setText(CommonUtils.formatDuration(dateTimeRange.getDateFrom(), dateTimeRange.getDateTo()));
        dateTimeRange.setOnDateListener(new OnRangeChangedListener(this) {
            @Override
            public void onDayOfMonthSet(TextView textView, int day, int month, int year) {
            }

            @Override
            public void onTimeSet(TextView textView, int hour, int minute) {
                // Keeps the end after the start by comparing day of month, then hour, then minute.
                // Example: start 14:40, end 14:10 on the same day; the hours match and 40 > 10, so
                // the end minutes become 70 and roll to 15:10. With start 16:20 and end 14:00, the
                // end becomes 17:20.
                if (dateTimeRange.getDateFrom().getDate() == dateTimeRange.getDateTo().getDate()) {
                    if (dateTimeRange.getDateFrom().getHours() > dateTimeRange.getDateTo().getHours()) {
                        dateTimeRange.getDateTo().setHours(dateTimeRange.getDateFrom().getHours() + 1);
                        dateTimeRange.getDateTo().setMinutes(dateTimeRange.getDateFrom().getMinutes());
                    } else if (dateTimeRange.getDateFrom().getHours() == dateTimeRange.getDateTo().getHours()) {
                        if (dateTimeRange.getDateFrom().getMinutes() > dateTimeRange.getDateTo().getMinutes()) {
                            dateTimeRange.getDateTo().setMinutes(dateTimeRange.getDateFrom().getMinutes() + 30);
                        }
                    }
                } else if (dateTimeRange.getDateFrom().getDate() > dateTimeRange.getDateTo().getDate()) {
                    // An end day before the start day is first moved to the start day, and the
                    // same hour and minute checks follow.
                    dateTimeRange.getDateTo().setDate(dateTimeRange.getDateFrom().getDate());
                    if (dateTimeRange.getDateFrom().getHours() > dateTimeRange.getDateTo().getHours()) {
                        dateTimeRange.getDateTo().setHours(dateTimeRange.getDateFrom().getHours() + 1);
                        dateTimeRange.getDateTo().setMinutes(dateTimeRange.getDateFrom().getMinutes());
                    } else if (dateTimeRange.getDateFrom().getHours() == dateTimeRange.getDateTo().getHours()) {
                        if (dateTimeRange.getDateFrom().getMinutes() > dateTimeRange.getDateTo().getMinutes()) {
                            dateTimeRange.getDateTo().setMinutes(dateTimeRange.getDateFrom().getMinutes() + 30);
                        }
                    }
                }
                textViewSumTime.setText(CommonUtils.formatDuration(dateTimeRange.getDateFrom(), dateTimeRange.getDateTo()));
            }
        });
    }


    /**
     * Needs bookingModel and its action list to be non-null; true as soon as any action's code
     * equals the arranger code.
     */
    public final boolean isArranger() {
        for (VehicleAction action : bookingModel.getActions()) {
            if (action.getCode().equals(ProcedureActionCode.Arranger.getCode())) {
                return true;
            }
        }
        return false;
    }


    @OnClick({R.id.btn_choose_secretary})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose_secretary:
                // Sends the current selectedUsers so the chooser opens with its flags;
                // IS_SELECT_ONLY is set to true, and 103 is the request code matched in
                // onActivityResult.
                Intent intent = new Intent(getContext(), ChoosePeopleActivity.class);
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedUsers);
                intent.putExtra("IS_SELECT_ONLY", true);

                startActivityForResult(intent, 103);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without data yields null here, and the branch below reads data only when the
        // result is OK for 103.
        ArrayList<ListFilterTreeUserDepartmentModel> returnList = data != null ? data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR") : null;

        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            // Chips added from the previous result are removed by code before the new list is
            // applied, so repeated picks replace rather than pile up.
            if (previousSelectedUsers != null) {
                for (ListFilterTreeUserDepartmentModel model : previousSelectedUsers) {
                    inputSecretary.removeChipByCode(model.getValue());
                }
            }
            selectedUsers = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
            previousSelectedUsers = selectedUsers;
            // Only entries flagged actionOne become chips; label and text are both the name, and
            // the code is the value used by removeChipByCode.
            for (ListFilterTreeUserDepartmentModel model : selectedUsers) {
                if (model.isActionOne()) {
                    inputSecretary.addChip(model.getText(), model.getText(), model.getValue(), 1, CommonUtils.getPrimaryTaskColorList(getContext()));
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a second onStart from registering twice; onStop unregisters, so events
        // arrive only while the fragment is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getUserList(ListUsesrEvent event) {
        if (event.getList().size() > 0) {
            ArrayList<ItemFilterAssignUserModel> filters = new ArrayList<>(event.getList());
        }
    }

    private void fetchVehicleType(String typeVehicleId) {
        showProgressDialog();
        // The request carries only the location ID; VehicleTypeObserver receives typeVehicleId so
        // it can preselect the type.
        VehicleTypeRequest request = new VehicleTypeRequest(location.getID());
        SurePortalRequests.fetchVehicleType(contextDagger, request)
                .subscribe(new VehicleTypeObserver(this, typeVehicleId));
    }

    // Flattens the department tree into the selectable user list
    public final void collectFilterUsers(List<ListFilterTreeUserDepartmentModel> list) {
        // Walks the tree depth-first; only nodes with a job title become candidates, yet children
        // are searched under every node, and the list is appended to without clearing.
        for (ListFilterTreeUserDepartmentModel model : list) {
            if (model.getJobTitle() != null) {
                ItemFilterAssignUserModel user = new ItemFilterAssignUserModel(model.getText(), model.getValue(),
                        model.getValue(), 1, CommonUtils.getPrimaryTaskColorList(contextDagger));
                filterUsers.add(user);
            }
            if (model.getChildrens() != null) {
                collectFilterUsers(model.getChildrens());
            }
        }
    }


    /**
     * A new booking always returns an empty remark; otherwise the remark field's text, even when
     * that field is hidden.
     */
    public String getMind() {
        String mind = "";
        if (isAddNew) {
            return mind;
        }
        return edtMind.getText().toString();
    }

    public String getContent() {
        String content = edtContent.getText().toString();
        return content;
    }

    public String getFromLocation() {
        String fromLocation = edtFromLocation.getText().toString();
        return fromLocation;
    }

    public String getToLocation() {
        String toLocation = edtToLocation.getText().toString();
        return toLocation;
    }

    /**
     * Builds a User for each chip but returns the first; null when there are no chips.
     */
    public User getSecretaryUser() {
        List<User> users = new ArrayList<>();
        if (inputSecretary.getSelectedChipList1().size() > 0) {
            for (int i = 0; i < inputSecretary.getSelectedChipList1().size(); i++) {
                users.add(new User(inputSecretary.getSelectedChipList1().get(i).getLabel(), inputSecretary.getSelectedChipList1().get(i).getCode()));
            }
            return users.get(0);
        } else {
            return null;
        }
    }

    public String getSumPeople() {
        String sumPeople = edtSumPeople.getText().toString();
        return sumPeople;
    }

    /**
     * Formats the widget's start, so edits made through the picker and onTimeSet are included.
     */
    public String getDateFromText() {
        return dateFormat.format(dateTimeRange.getDateFrom());
    }

    public String getDateToText() {
        return dateFormat.format(dateTimeRange.getDateTo());
    }

    /**
     * The range listener of the time widget; the widget reaches this fragment through it to
     * refresh the total time.
     */
    public static class OnRangeChangedListener implements SPDateTimeRangeChoose.DateListener {
        /**
         * Held so the range widget's callbacks can reach the fragment; initViews supplies an
         * anonymous subclass that overrides both methods.
         */
        public final RegisterVehicleSummaryFragment fragment;

        public OnRangeChangedListener(RegisterVehicleSummaryFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Both callbacks do nothing here; subclasses choose which to handle.
         */
        public void onDayOfMonthSet(TextView textView, int day, int month, int year) {
        }

        public void onTimeSet(TextView textView, int hour, int minute) {
        }
    }
}
