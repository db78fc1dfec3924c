/*
 * Shows the vehicle bookings of one location for the day picked in a collapsible calendar, grouped
 * under each vehicle type. buildCategories fills a category spinner from menu items, and choosing
 * a plain entry sets selectedLocation and calls loadVehicleTypes. That call's completion chains
 * into loadBookings, so booking rows are grouped by the type list the latest type response left
 * behind. The add and report screens return through onActivityResult, which reloads the bookings
 * or switches the location. Every network subscription goes into one CompositeDisposable, which is
 * cleared when the view is destroyed.
 */
package com.dravivo.sureportal.views.fragments.register_vehicle;

import app.adapter.ArrowSpinnerAdapter;
import app.adapter.VehicleAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import app.network.SurePortalRequests;
import app.util.CommonUtils;
import app.vehicle.register.callbacks.CalendarListener;

import com.lacviet.spcollapsecalendar.data.CalendarDay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lacviet.spcollapsecalendar.widget.CollapsibleCalendar;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.register_vehicle.AddNewRegisterVehicleActivity;
import com.dravivo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingModel;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingsRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingsResponse;
import com.dravivo.sureportal.models.register_vehicle.VehicleLocation;
import com.dravivo.sureportal.models.register_vehicle.VehicleParseModel;
import com.dravivo.sureportal.models.register_vehicle.VehicleType;
import com.dravivo.sureportal.models.register_vehicle.VehicleTypeRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleTypeResponse;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterVehicleMainFragment extends BaseFragment implements VehicleAdapter.VehicleListener {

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

    /**
     * Set by each type response: a copy of its data on success, null otherwise. buildHeaders reads
     * it to group the bookings.
     */
    public ArrayList<VehicleType> vehicleTypes;
    public ArrowSpinnerAdapter categoryAdapter;
    /**
     * The location whose types and bookings are shown. It is set by the spinner listener or by a
     * 112 result, and loadBookings and the add screen need it non-null.
     */
    public VehicleLocation selectedLocation;
    public Context context = null;
    /**
     * Built by buildCategories. The spinner is set up from this same list, and onActivityResult
     * searches it by index to pick a spinner position.
     */
    public ArrayList<SPSpinnerModel> categories;
    public VehicleAdapter bookingAdapter;
    /**
     * Collects every network subscription of this fragment so they can all be dropped together in
     * onDestroyView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RegisterVehicleMainFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_register_vehicle_main);
        try {
            context = getActivity();
            // Captures the context used later by both network calls. The cast requires the host
            // activity to be a HomeMainActivity.
            HomeMainActivity mainActivity = (HomeMainActivity) getActivity();
        } catch (IllegalStateException e) {
            throw new IllegalStateException("HomeActivity must implement callbacks");
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        calendar.initCalendar();
        calendar.setActivity(getActivity());
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
        // The list sits inside other scrolling content, so nested scrolling is turned off below
        // while the layout manager itself still scrolls.
        layoutManager.scrollEnabled = true;
        recyclerViewList.setLayoutManager(layoutManager);
        recyclerViewList.setNestedScrollingEnabled(false);
        calendar.setCalendarListener(new CalendarListener(this));
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending requests, so their callbacks no longer touch views being unbound.
        // Unlike dispose, it leaves the container usable when the view is created again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 104 is the add screen started from onClick. Both 104 and 105 reload the bookings
                // for the current day and location.
                case 104:
                case 105:
                    loadBookings();
                    break;

                case 112:
                    if (data != null) {
                        // The report screen returns the location it ends on under the same extra
                        // name used to send it.
                        selectedLocation = data.getExtras().getParcelable("TPYE_LOCATION");
                        // The loop has no break, so if several categories share the code, the last
                        // one is selected. If none matches, the spinner is left as it is, but
                        // types still load for the returned location.
                        for(int i = 0; i < categories.size(); i++) {
                            if(categories.get(i).getCode().equals(selectedLocation.getID())) {
                                spinnerCategory.setSelection(i);
                            }
                        }

                        loadVehicleTypes(selectedLocation);
                    }
                    break;
            }
        }
    }

    /**
     * Installs the adapter, preselects the entry whose id matches paramModel and wires the
     * selection handler. The i > 0 test means a match at position 0 is never set here, and the
     * spinner keeps its default selection.
     */
    public final void setupSpinner(List<SPSpinnerModel> categoryResponses, TreeMenuItem paramModel) {
        categoryAdapter = new ArrowSpinnerAdapter(getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner, categoryResponses, R.drawable.ic_down_white_vector);
        categoryAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spinnerCategory.setAdapter(categoryAdapter);

        for(int i = 0; i < categoryResponses.size(); i++) {
            if (categoryResponses.get(i).getIdItem().equals(paramModel.getID()) && i > 0) {
                spinnerCategory.setSelection(i);
            }
        }

        // Android also reports the initial selection once the spinner is laid out, so the first
        // load of types normally starts in this listener.
        spinnerCategory.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // selectedLocation is replaced before the code checks, so choosing "report" makes
                // the report entry the location sent to the report screen.
                selectedLocation = new VehicleLocation(categoryAdapter.getItem(position).getCode(), categoryAdapter.getItem(position).getDisplayName());

                // "report" is an action, not a location. The spinner jumps back to position 0, and
                // the report screen gets all categories as JSON and answers with request code 112.
                if (categoryAdapter.getItem(position).getCode().equals("report")) {
                    spinnerCategory.setSelection(0);
                    Intent intent = new Intent(getContext(), VehicleReportActivity.class);
                    intent.putExtra("TAG_LIST_CATALOGY", new Gson().toJson(categories));
                    intent.putExtra("TPYE_LOCATION", selectedLocation);
                    startActivityForResult(intent, 112);
                    return;
                }

                // "statistic" loads nothing, so the previously shown rows stay.
                if (categoryAdapter.getItem(position).getCode().equals("statistic")) {
                    return;
                }

                loadVehicleTypes(selectedLocation);
            }
            @Override
            public void onNothingSelected(AdapterView parent) {

            }
        });

    }

    /**
     * Rebuilds categories from paramModel and hands them to setupSpinner. Index 0 of paramModel is
     * always skipped. For a parent menu item, every other parent entry is taken. Otherwise, only
     * non-parent entries whose parent id equals the menu item's parent id are taken.
     */
    public void buildCategories(TreeMenuItem categoriesMenu, List<TreeMenuItem> paramModel) {
        if (categories != null) {
            categories.clear();
        } else {
            categories = new ArrayList<>();
        }

        if (categoriesMenu.isParent()) {
            for (int i = 1; i < paramModel.size(); i++) {

                TreeMenuItem cataloge = paramModel.get(i);
                if (cataloge.isParent()) {
                    SPSpinnerModel categoryResponse = new SPSpinnerModel();
                    // A positive count is shown after the name; for example, name "Cars" with
                    // count 3 becomes "Cars [3]". A count of zero shows the bare name.
                    if (cataloge.getCount() > 0) {
                        categoryResponse.DisplayName = cataloge.getName().concat(" ").concat("[")
                                .concat(String.valueOf(cataloge.getCount())).concat("]");
                    } else {
                        categoryResponse.DisplayName = cataloge.getName();
                    }

                    // The code is lower-cased and its first eight characters are dropped, so a
                    // code shorter than eight characters throws StringIndexOutOfBoundsException.
                    // The resulting code is what the listener compares with "report" and
                    // "statistic".
                    String code = cataloge.getCode().toLowerCase();
                    categoryResponse.Code = code.substring(8, code.length());
                    categoryResponse.IdItem = cataloge.getID();
                    categoryResponse.CountNumber = cataloge.getCount();
                    categoryResponse.DisplayNameOrigin = cataloge.getName();
                    categories.add(categoryResponse);
                }
            }

            setupSpinner(categories, categoriesMenu);
        } else {
            for (int i = 1; i < paramModel.size(); i++) {
                TreeMenuItem cataloge = paramModel.get(i);
                if (!cataloge.isParent() && cataloge.getIdParent() == categoriesMenu.getIdParent()) {
                    SPSpinnerModel categoryResponse = new SPSpinnerModel();
                    categoryResponse.DisplayName = cataloge.getName();

                    String code = cataloge.getCode().toLowerCase();
                    categoryResponse.Code = code.substring(8, code.length());

                    categoryResponse.IdItem = cataloge.getID();
                    categoryResponse.CountNumber = cataloge.getCount();
                    categoryResponse.DisplayNameOrigin = cataloge.getName();
                    categories.add(categoryResponse);
                }
            }
            setupSpinner(categories, categoriesMenu);
        }
    }

    /**
     * The list stays visible but dimmed to 30% opacity behind the progress bar, so old rows show
     * while loading. This is also the only place that makes the list visible again after an error
     * hid it.
     */
    public final void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerViewList.setAlpha(0.3f);
        layoutError.setVisibility(View.GONE);
        recyclerViewList.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the progress bar and restores full opacity but never changes visibility, so after an
     * error the list stays hidden until the next showLoading.
     */
    public static void showContent(RegisterVehicleMainFragment fragment) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerViewList.setAlpha(1);
    }

    /**
     * Bookings are requested only from onComplete, after the types have been stored. On error, the
     * error layout replaces the list and no bookings are requested.
     */
    public final void loadVehicleTypes(VehicleLocation selectedLocation) {
        showLoading();
        VehicleTypeRequest request = new VehicleTypeRequest(selectedLocation.getID());
        SurePortalRequests.fetchVehicleType(context, request).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered so that onDestroyView can cancel the request.
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                Gson gson = new Gson();
                // The raw string is passed through CommonUtils.decryptPayload before Gson parses
                // it into the response.
                VehicleTypeResponse response = gson.fromJson(CommonUtils.decryptPayload(s), VehicleTypeResponse.class);
                // On a non-success status, vehicleTypes is cleared, and onComplete still loads
                // the bookings, which then show no rows.
                if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                    vehicleTypes = new ArrayList<>(response.getData());
                } else {
                    vehicleTypes = null;
                }
            }

            @Override
            public void onError(Throwable e) {
                showContent(RegisterVehicleMainFragment.this);
                layoutError.setVisibility(View.VISIBLE);
                recyclerViewList.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                loadBookings();
            }
        });
    }

    /**
     * Requests the bookings of selectedLocation for the whole selected calendar day and rebuilds
     * the list from them and vehicleTypes. Retry and child screen results call it directly, so it
     * reuses whatever types are already stored.
     */
    public final void loadBookings() {
        showLoading();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        CalendarDay selectedDay = calendar.getSelectedDay();
        // The calendar month goes straight into GregorianCalendar, whose months are zero-based, so
        // CalendarDay.month must use the same base. Both bounds use the device's default time
        // zone.
        Calendar startDate = new GregorianCalendar(selectedDay.year, selectedDay.month, selectedDay.day, 0, 0, 0);
        Calendar endDate = new GregorianCalendar(selectedDay.year, selectedDay.month, selectedDay.day, 23, 59, 59);
        // selectedLocation must already be set by the spinner or by a 112 result, or this throws a
        // NullPointerException.
        VehicleBookingsRequest request = new VehicleBookingsRequest(sdf.format(startDate.getTime()), sdf.format(endDate.getTime()), selectedLocation.getID(), "0", -1);
        SurePortalApi api = RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class);
        // The request runs on the IO scheduler, and the callbacks run on the main thread because
        // they change views.
        api.getVehicleBookings(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        Gson gson = new Gson();
                        VehicleBookingsResponse response = gson.fromJson(CommonUtils.decryptPayload(s), VehicleBookingsResponse.class);
                        // On a non-success status nothing is replaced, and onComplete then shows
                        // the previous rows at full opacity.
                        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                            ArrayList<VehicleParseModel> parseModels = new ArrayList<>();
                            buildHeaders(parseModels, response.getData());
                            // A new adapter is created on every load, and the fragment registers
                            // itself as its row listener.
                            bookingAdapter = new VehicleAdapter(contextDagger, parseModels);
                            recyclerViewList.setAdapter(bookingAdapter);
                            bookingAdapter.listener = RegisterVehicleMainFragment.this;
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed booking request hides the list and shows the error layout,
                        // whose retry text calls loadBookings again.
                        showContent(RegisterVehicleMainFragment.this);
                        layoutError.setVisibility(View.VISIBLE);
                        recyclerViewList.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        showContent(RegisterVehicleMainFragment.this);
                    }
                });
    }

    // Lists each vehicle type followed by its bookings; a type without bookings gets an empty row.
    private ArrayList<VehicleBookingModel> buildHeaders(ArrayList<VehicleParseModel> parseModels, ArrayList<VehicleBookingModel> bookingModels) {
        // Without a type list nothing is added, so the list shows no rows even when bookings
        // arrived.
        if (vehicleTypes == null) {
            return new ArrayList<>();
        }

        // For example, types A and B with bookings a1 and a2 of type A give the rows A, a1, a2, B,
        // then an empty row for B.
        for (VehicleType vehicleType : vehicleTypes) {
            VehicleParseModel parseModel = new VehicleParseModel(vehicleType);
            parseModels.add(parseModel);
            boolean isNull = true;
            if (bookingModels.size() > 0) {
                for (VehicleBookingModel model : bookingModels) {
                    // Bookings whose type id matches no listed type are never shown. Each booking
                    // must carry a non-null vehicle type.
                    if (vehicleType.getID().equals(model.getVehicleType().getID())) {
                        parseModels.add(new VehicleParseModel(model));
                        isNull = false;
                    }
                }
            }

            if (isNull) {
                parseModels.add(new VehicleParseModel());
            }
        }

        return bookingModels;
    }

    /**
     * The add button opens the add screen for the current location and selected day with request
     * code 104. Retry reloads only the bookings and keeps the current vehicleTypes.
     */
    @OnClick({R.id.fab, R.id.txt_retry})
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            Intent intent = new Intent(getContext(), AddNewRegisterVehicleActivity.class);
            intent.putExtra("TPYE_LOCATION", selectedLocation);
            intent.putExtra("DATA_DAY", calendar.getSelectedDay().day);
            intent.putExtra("DATA_MONTH", calendar.getSelectedDay().month);
            intent.putExtra("DATA_YEAR", calendar.getSelectedDay().year);
            startActivityForResult(intent, 104);
        } else if (v.getId() == R.id.txt_retry) {
            loadBookings();
        }
    }
}
