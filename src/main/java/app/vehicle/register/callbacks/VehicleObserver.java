/*
 * Fills the licence-plate spinner from an encrypted vehicle-list reply. The string is decrypted
 * and parsed by Gson. Only on a success status, each vehicle's ID and name become a code/display
 * pair in a fresh fragment.listVehicles, which backs a new adapter. The vehicle passed in is
 * preselected by ID, then a VehicleSelectionListener is attached so later picks update
 * fragment.vehicle. The progress dialog is hidden on error or completion.
 */
package app.vehicle.register.callbacks;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_vehicle.Vehicle;
import com.dravivo.sureportal.models.register_vehicle.VehicleByTypeResponse;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VehicleObserver implements Observer {
    public final RegisterVehicleSummaryFragment fragment;
    /**
     * Vehicle to preselect; null leaves the spinner at its default selection.
     */
    public final Vehicle vehicle;
    public VehicleObserver(RegisterVehicleSummaryFragment fragment, Vehicle vehicle) {
        this.fragment = fragment;
        this.vehicle = vehicle;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {


        String result = (String) o;

        Gson gson = new Gson();

        VehicleByTypeResponse response = gson.fromJson(CommonUtils.decryptPayload(result), VehicleByTypeResponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            ArrayList<Vehicle> data = response.getData();
            // A new list is made for each reply, so replies for different vehicle types never
            // accumulate; a non-success status keeps the previous list and adapter.
            fragment.listVehicles = new ArrayList<>();
            // An empty list hides the whole licence-plate layout. The adapter is
            // still set below, so the spinner ends up empty.
            if (data.size() > 0) {
                for (Vehicle item : data) {
                    fragment.listVehicles.add(new SPSpinnerModel(item.getID(), item.getName()));
                }
            } else {
                fragment.layoutLicencePlate.setVisibility(View.GONE);
            }
            SpinnerColorAdapter adapter = new SpinnerColorAdapter(fragment.contextDagger, R.layout.item_spiner_vector,
                    R.layout.item_dropdown, fragment.listVehicles);
            fragment.spVehicleNumber.setAdapter(adapter);
            // preselect the given vehicle
            if (vehicle != null) {
                for (int i = 0; i < fragment.listVehicles.size(); i++) {
                    // Every index is checked with no early exit, so if IDs repeat, the last
                    // matching index is the one left selected; for example IDs 3, 5, 5 with
                    // vehicle 5 select index 2.
                    if (fragment.listVehicles.get(i).getCode().equals(vehicle.getID())) {
                        fragment.spVehicleNumber.setSelection(i);
                    }
                }
            }
            // The listener is attached after the new adapter, so it resolves positions against
            // this reply's list.
            fragment.spVehicleNumber.setOnItemSelectedListener(new VehicleSelectionListener(fragment, adapter));
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        fragment.hideProgressDialog();
    }
}
