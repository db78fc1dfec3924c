/*
 * Reacts to a vehicle-type pick by reshaping the booking summary form and starting the loads its
 * category needs. Category 0 requests vehicles and drivers and may show the plate and driver
 * inputs. Category 1 requests vehicles but hides both inputs. Category 2 shows the secretary
 * input, loads its user list and hides the plate and driver inputs. The vehicle and driver
 * requests run only while fragment.isAction is set; otherwise categories 0 and 1 only hide the
 * secretary input. Any other category changes no view.
 */
package app.vehicle.register.callbacks;

import app.adapter.SpinnerColorAdapter;
import app.authorize.handler.RetrofitFactory;
import app.document.types.WorkflowStatus;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.models.register_room.User;
import com.dravivo.sureportal.models.register_vehicle.DriverByTypeRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleType;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VehicleTypeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final RegisterVehicleSummaryFragment fragment;
    public final SpinnerColorAdapter adapter;
    public VehicleTypeSelectionListener(RegisterVehicleSummaryFragment fragment,
                                        SpinnerColorAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        // count holds the category of the selected vehicle type
        fragment.count = (adapter.getItem(position).getCategory());
        switch (fragment.count) {
            case 0:
                // hide secretary, load vehicle and driver lists
                if (fragment.isAction) {
                    // show/hide input for arrange vehicle
                    if (fragment.isArranger() || fragment.bookingModel.getStatus() == WorkflowStatus.Arranger.getValue()) {
                        fragment.layoutLicencePlate.setVisibility(View.VISIBLE);
                        fragment.layoutDriver.setVisibility(View.VISIBLE);
                    } else {
                        fragment.layoutLicencePlate.setVisibility(View.GONE);
                        fragment.layoutDriver.setVisibility(View.GONE);
                    }

                    RegisterVehicleSummaryFragment.loadVehiclesByType(fragment,
                            adapter.getItem(position).getCode(),
                            fragment.bookingModel.getDepartment().getID(),
                            fragment.bookingModel.getVehicle());

                    String code = adapter.getItem(position).getCode();
                    User driver = fragment.bookingModel.getDriver();
                    // The progress dialog is shown here and hidden by DriverObserver when the
                    // request errors or completes.
                    fragment.showProgressDialog();
                    Context context = fragment.contextDagger;
                    DriverByTypeRequest request = new DriverByTypeRequest(code);
                    // The request runs on the io scheduler and is delivered on the main thread,
                    // where DriverObserver touches views; the booking's driver is passed on for
                    // preselection.
                    RetrofitFactory.getClient(context).create(SurePortalApi.class).getDriversByVehicleType(request)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DriverObserver(fragment, driver));

                }
                fragment.lnSecretary.setVisibility(View.GONE);
                break;
            case 1:

                // hide licence plate, secretary and driver inputs
                if (fragment.isAction) {
                    // Category 1 never shows the plate or driver inputs, even for an arranger.
                    fragment.layoutLicencePlate.setVisibility(View.GONE);
                    RegisterVehicleSummaryFragment.loadVehiclesByType(fragment,
                            adapter.getItem(position).getCode(),
                            fragment.bookingModel.getDepartment().getID(),
                            fragment.bookingModel.getVehicle());

                    fragment.layoutDriver.setVisibility(View.GONE);

                }

                fragment.lnSecretary.setVisibility(View.GONE);
                break;
            case 2:
                // list secretary
                fragment.lnSecretary.setVisibility(View.VISIBLE);
                // This load runs whether or not fragment.isAction is set, unlike the category 0
                // and 1 loads.
                RegisterVehicleSummaryFragment.loadFilterUsers(fragment);

                fragment.layoutLicencePlate.setVisibility(View.GONE);
                fragment.layoutDriver.setVisibility(View.GONE);
                break;
        }

        // Set after the switch, so it is updated for every category, including values with no
        // branch; the code and display name come from the same adapter position.
        fragment.vehicleType = new VehicleType(adapter.getItem(position).getCode(), adapter.getItem(position).getDisplayName());
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
