/*
 * Turns an encrypted driver-list reply into the summary fragment's driver spinner. Each emitted
 * string is decrypted with CommonUtils and parsed by Gson. On a success status it becomes a fresh
 * list of code/display pairs in fragment.listDrivers, which backs a new adapter. The driver given
 * at construction is preselected by user name, and a DriverSelectionListener is then attached so
 * later picks reach fragment.selectedUser. Either termination hides the progress dialog.
 */
package app.vehicle.register.callbacks;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_room.User;
import com.dravivo.sureportal.models.register_vehicle.VehicleDriver;
import com.dravivo.sureportal.models.register_vehicle.VehicleDriverReponse;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DriverObserver  implements Observer {


    public  final RegisterVehicleSummaryFragment fragment;
    /**
     * Driver to preselect; null skips preselection, so the spinner keeps its default position.
     */
    public  final User driver;

    public DriverObserver(RegisterVehicleSummaryFragment fragment, User driver) {
        this.fragment = fragment;
        this.driver = driver;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // no-op
    }

    @Override
    public void onNext(Object o) {

        String result = (String) o;

        Gson gson = new Gson();

        VehicleDriverReponse response = gson.fromJson(CommonUtils.decryptPayload(result), VehicleDriverReponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            ArrayList<VehicleDriver> data = response.getData();
            // The list is replaced rather than cleared, so a later reply for another vehicle type
            // never mixes with earlier drivers; any non-success status leaves the old list and
            // adapter in place.
            fragment.listDrivers = new ArrayList<>();
            // An empty list hides only the spinner itself, not the whole driver
            // layout as VehicleObserver does for plates.
            if (data.size() > 0) {
                for (VehicleDriver item : data) {
                    // The user name becomes the spinner code that preselection and
                    // DriverSelectionListener match on, while the name is the text shown.
                    fragment.listDrivers.add(new SPSpinnerModel(item.getUser().getUserName(), item.getUser().getName()));
                }
            } else {
                fragment.spVehicleDriver.setVisibility(View.GONE);
            }
            SpinnerColorAdapter adapter = new SpinnerColorAdapter(fragment.contextDagger, R.layout.item_spiner_vector,
                    R.layout.item_dropdown, fragment.listDrivers);
            fragment.spVehicleDriver.setAdapter(adapter);
            // preselect the given driver
            if (driver != null) {
                for (int i = 0; i < fragment.listDrivers.size(); i++) {
                    // The loop does not stop at a match, so with duplicate codes the last one
                    // wins; for example codes a, b, b with driver b select index 2.
                    if (fragment.listDrivers.get(i).getCode().equals(driver.getUserName())) {
                        fragment.spVehicleDriver.setSelection(i);
                    }
                }
            }
            fragment.spVehicleDriver.setOnItemSelectedListener(new DriverSelectionListener(fragment, adapter));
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
