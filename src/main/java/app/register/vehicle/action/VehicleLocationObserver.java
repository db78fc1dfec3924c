/*
 * Turns the encrypted location reply into spinner entries for the report screen and preselects the
 * location the screen already holds. It then attaches the listener that loads vehicle types for
 * each selected location. On a non-success status nothing on screen changes, and both terminal
 * callbacks leave the screen as it is.
 */
package app.register.vehicle.action;

import app.adapter.SpinnerColorAdapter;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_vehicle.LocationResponse;
import com.dravivo.sureportal.models.register_vehicle.VehicleLocation;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VehicleLocationObserver implements Observer {
    public final VehicleReportActivity activity;

    public VehicleLocationObserver(final VehicleReportActivity vehicleTypeActivity) {
        activity = vehicleTypeActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String encodeString = (String) o;
        LocationResponse resultResponse = new Gson().fromJson(CommonUtils.decryptPayload(encodeString), LocationResponse.class);
        if (resultResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
            ArrayList<VehicleLocation> data = resultResponse.getData();
            // activity.locations is replaced with a new list on each success. The adapter built
            // from it is what the selection listener later reads by position.
            activity.locations = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                activity.locations.add(new SPSpinnerModel(data.get(i).getID(), data.get(i).getName()));
            }
            activity.adapter = new SpinnerColorAdapter(activity, R.layout.item_gdr_spiner, R.layout.item_sp_spinner, activity.locations);
            // The adapter is set before the selection loop because setSelection indexes into the
            // adapter's items.
            activity.spCatelory.setAdapter(activity.adapter);
            // The location the screen was opened for is shown first.
            for (int i = 0; i < activity.locations.size(); i++) {
                // The null check covers a screen opened with no location. The loop keeps going
                // after a match, so the last matching entry is the one selected.
                if (activity.vehicleLocation != null && activity.locations.get(i).getCode().equals(activity.vehicleLocation.getID())) {
                    activity.spCatelory.setSelection(i);
                }
            }
            // The listener is set after the adapter. The spinner's initial selection therefore
            // also requests types for the location shown first.
            activity.spCatelory.setOnItemSelectedListener(new VehicleLocationSelectionListener(activity));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
