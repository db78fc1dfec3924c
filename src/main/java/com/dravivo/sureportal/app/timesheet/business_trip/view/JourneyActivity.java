/*
 * Lets the user create or edit one journey leg of a business trip and hands it back to the calling
 * screen as JSON. loadData reads three independent JSON extras: travel methods fill the vehicle
 * spinner, locations feed autocomplete on both place fields, and an existing tour prefills the
 * form and selects its method. Tapping the departure field opens a date picker, and onDateSet
 * chains a time picker after it. Saving validates the three text fields, creates or updates the
 * TripTourModel, resolves location and method IDs from the loaded lists, and finishes with
 * RESULT_OK. loadData writes into the bound views, so the binding in setupViews must already have
 * happened.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.view;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.prefs.PrefsHelper;
import app.timesheet.business_trip.listener.JourneyTimeSetListener;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripLocationModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripMethodModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripTourModel;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Implements OnClickListener for the departure field and both buttons, and OnDateSetListener so
 * the chosen day can start the time picker.
 */
public class JourneyActivity extends BaseTimeSheetActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.sp_vehicle)
    public Spinner sp_vehicle;

    @BindView(R.id.edt_location_from)
    public AutoCompleteTextView edt_location_from;

    @BindView(R.id.edt_location_to)
    public AutoCompleteTextView edt_location_to;

    @BindView(R.id.edt_departure_time)
    public EditText edt_departure_time;

    @BindView(R.id.btn_save)
    public Button btn_save;

    @BindView(R.id.btn_close)
    public Button btn_close;

    /**
     * Same order as the spinner entries, so a spinner position indexes straight into this list;
     * null when no METHOD extra was passed.
     */
    public List<TripMethodModel> tripMethods;
    /**
     * Used both for autocomplete suggestions and for mapping typed place names back to IDs on
     * save; null without a LOCATION extra.
     */
    public List<TripLocationModel> tripLocations;
    /**
     * The tour being edited; null means save builds a new one, which also decides between created
     * and updated audit fields.
     */
    public TripTourModel tripTour;

    @Override
    public int getLayoutResId() {
        return R.layout.ts_activity_journey;
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        // This screen has no list, so no recycler view is handed to the base class.
        return null;
    }

    @Override
    public void setupViews() {
        // Fills the @BindView fields; every later access to those views depends on this call.
        ButterKnife.bind(this, getWindow().getDecorView());

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setTitle("");
        getDelegate().setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar up arrow goes to onBackPressed, the same as the close button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        edt_departure_time.setOnClickListener(this);
        btn_close.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        Intent intent = getIntent();
        // Each extra is parsed on its own; a missing one leaves its list or model null, and the
        // other parts of the form still load.
        String strMethods = intent.getStringExtra("METHOD");

        if (null != strMethods) {
            // Gson needs the TypeToken to keep the element type; a raw List type would give
            // untyped maps instead of TripMethodModel objects.
            Type listType = new TypeToken<List<TripMethodModel>>() {
            }.getType();
            tripMethods = (List<TripMethodModel>) gson.fromJson(strMethods, listType);
            if (null != tripMethods) {
                List<String> values = new ArrayList<>();

                for (int i = 0; i < tripMethods.size(); i++) {
                    values.add(tripMethods.get(i).getName());
                }

                // Names are added in list order, keeping spinner positions aligned with
                // tripMethods.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.ts_item_spinner_bold, values);
                sp_vehicle.setAdapter(adapter);
            }
        }


        String strLocations = intent.getStringExtra("LOCATION");

        if(null != strLocations){
            Type listType = new TypeToken<List<TripLocationModel>>(){}.getType();
            tripLocations = (List<TripLocationModel>) gson.fromJson(strLocations, listType);

            List<String> values = new ArrayList<>();

            for(int i = 0; i < tripLocations.size(); i++){
                values.add(tripLocations.get(i).getName());
            }

            // One adapter is shared by both place fields, so both suggest from the same location
            // names.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,values);


            edt_location_from.setAdapter(adapter);
            edt_location_to.setAdapter(adapter);
        }

        String strTour = intent.getStringExtra("TRIPTOUR");

        if(null != strTour){
            tripTour = gson.fromJson(strTour, TripTourModel.class);
        }

        // Edit prefill: both place texts and the stored date text are restored exactly as saved.
        if(null != tripTour){
            edt_location_from.setText(tripTour.getFromPlace());
            edt_location_to.setText(tripTour.getToPlace());
            edt_departure_time.setText(tripTour.getDateText());

            // Selects the method whose ID equals the tour's method ID; with no match the spinner
            // keeps its current selection.
            if(null != tripMethods){
                for(int i = 0; i < tripMethods.size(); i++){
                    TripMethodModel method = tripMethods.get(i);
                    if(tripTour.getTripMethodID().equals(method.getID())){
                        sp_vehicle.setSelection(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void fetchData(boolean showLoading) {

    }

    /**
     * The picked day is followed by a time picker preset to now; JourneyTimeSetListener writes
     * "dd/MM/yyyy HH:mm" into the departure field.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The time picker starts at the current hour and minute in 24-hour mode; the picked day,
        // month and year travel in the listener's constructor.
        Calendar now = Calendar.getInstance();
        TimePickerDialog timePicker = new TimePickerDialog(this, new JourneyTimeSetListener(this, dayOfMonth, monthOfYear, year),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
        timePicker.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edt_departure_time:
                Calendar nowCal = Calendar.getInstance();
                int year = nowCal.get(Calendar.YEAR);
                int month = nowCal.get(Calendar.MONTH);
                int day = nowCal.get(Calendar.DAY_OF_MONTH);

                // Date picker preset to today, in the picker's own time zone
                DatePickerDialog dpd = new DatePickerDialog();
                Calendar initialCal = Calendar.getInstance(dpd.getTimeZone());
                initialCal.set(Calendar.YEAR, year);
                initialCal.set(Calendar.MONTH, month);
                initialCal.set(Calendar.DAY_OF_MONTH, day);
                Calendar selectedCal = (Calendar) initialCal.clone();
                // Selection trimmed to midnight, in the selection's time zone
                dpd.initialize(this, selectedCal);
                // The picker's zone is then set to the selection's zone so the shown day and the
                // selection agree.
                TimeZone timeZone = selectedCal.getTimeZone();
                dpd.setTimeZone(timeZone);
                dpd.setVersion(DatePickerDialog.Version.VERSION_2);
                dpd.setTitle(getString(R.string.text_departure_time));
                // Shown as a tagged fragment; the chosen day comes back through onDateSet.
                dpd.show(getSupportFragmentManager(), "Datepickerdialog");
                break;

            case R.id.btn_close:
                onBackPressed();
                break;

            case R.id.btn_save:
                // Checks run in the order departure time, from place, to place, and only the first
                // failure is reported by toast.
                boolean isValid = true;
                Editable departureText = edt_departure_time.getText();

                if ((null == departureText || UiHelper.getTextLength(edt_departure_time) <= 0)) {
                    isValid = false;

                    CommonUtils.showToastIfNotEmpty(this, getString(R.string.mesage_time_invalid));
                } else if (null == edt_location_from.getText() || edt_location_from.getText().toString().length() <= 0) {
                    isValid = false;
                    CommonUtils.showToastIfNotEmpty(this, getString(R.string.mesage_location_from_invalid));
                } else if (null == edt_location_to.getText() || edt_location_to.getText().toString().length() <= 0) {
                    isValid = false;

                    CommonUtils.showToastIfNotEmpty(this, getString(R.string.mesage_location_to_invalid));
                }

                if (isValid) {
                    // A new tour gets a random UUID, edit permission and created-by from the
                    // logged-in user; an existing one only gets updated-by and updated date.
                    if (null == tripTour) {
                        tripTour = new TripTourModel();
                        tripTour.setAllowEdit(true);
                        tripTour.setID(UUID.randomUUID().toString());
                        tripTour.setCreatedBy(PrefsHelper.getUserInfo().getLoginName());
                        tripTour.setCreatedDate(new Date());
                    } else {
                        tripTour.setUpdatedBy(PrefsHelper.getUserInfo().getLoginName());
                        tripTour.setUpdatedDate(new Date());
                    }

                    // Location name joins both places, e.g. from "Office" and to "Airport" gives
                    // "Office - Airport".
                    tripTour.setLocationName(String.format("%s - %s", edt_location_from.getText().toString(),
                            edt_location_to.getText().toString()));

                    tripTour.setFromPlace(edt_location_from.getText().toString());
                    tripTour.setToPlace(edt_location_to.getText().toString());
                    tripTour.setDateText(edt_departure_time.getText().toString());

                    tripTour.setPriority(0);
                    // Both IDs start at a fixed constant and are replaced only when the typed text
                    // exactly matches a location name, case included.
                    tripTour.setFromID("00000000-0000-0000-0000-000000000000");
                    tripTour.setToID("00000000-0000-0000-0000-000000000000");
                    // The loop never breaks, so when names repeat the last matching entry sets the
                    // ID.
                    for(int i = 0; null != tripLocations && i < tripLocations.size(); i++){
                        if(edt_location_from.getText().toString().equals(tripLocations.get(i).getName())){
                            tripTour.setFromID(tripLocations.get(i).getID());
                        }

                        if(edt_location_to.getText().toString().equals(tripLocations.get(i).getName())){
                            tripTour.setToID(tripLocations.get(i).getID());
                        }
                    }

                    // The spinner position indexes tripMethods directly because the spinner
                    // adapter was built from it in the same order.
                    int pos = sp_vehicle.getSelectedItemPosition();
                    if (pos > -1 && tripMethods.size() > 0) {
                        tripTour.setTripMethodID(tripMethods.get(pos).getID());
                        tripTour.setTSTripMethod(tripMethods.get(pos));
                    }

                    // Same pattern the time listener writes; start and end are set to the same
                    // instant. On a parse failure only a debug log is written and the tour is
                    // still returned with its earlier dates.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
                    try {
                        tripTour.setStartDate(sdf.parse(edt_departure_time.getText().toString()));
                        tripTour.setEndDate(tripTour.getStartDate());
                    } catch (Exception e) {
                        if (null != e.getMessage())
                            Log.d("TAG_BUSINESS_TRIP", e.getMessage());
                    }

                    Intent intent = new Intent();
                    // The result uses the TRIPTOUR key, the same key used to pass a tour in.
                    intent.putExtra("TRIPTOUR", gson.toJson(tripTour));

                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
        }
    }
}
