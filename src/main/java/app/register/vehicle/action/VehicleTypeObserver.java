/*
 * Builds the vehicle-type spinner for the report screen from the encrypted type reply. A fixed
 * entry with code "0" comes first, followed by one entry per returned type with its ID, name and
 * category. The new adapter and its listener are attached only on a success status. The progress
 * dialog shown by the location listener is hidden by onComplete or onError.
 */
package app.register.vehicle.action;

import app.adapter.SpinnerColorAdapter;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_vehicle.VehicleType;
import com.dravivo.sureportal.models.register_vehicle.VehicleTypeResponse;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VehicleTypeObserver implements Observer {
    public final VehicleReportActivity activity;

    public VehicleTypeObserver(final VehicleReportActivity vehicleTypeActivity) {
        activity = vehicleTypeActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String encodeString = (String) o;
        VehicleTypeResponse resultResponse = new Gson().fromJson(CommonUtils.decryptPayload(encodeString), VehicleTypeResponse.class);
        if (resultResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
            ArrayList<VehicleType> data = resultResponse.getData();
            ArrayList<SPSpinnerModel> types = new ArrayList<>();
            // First entry stands for all vehicle types
            types.add(new SPSpinnerModel("0", "T\u1ea5t c\u1ea3 lo\u1ea1i xe"));
            for (VehicleType type : data) {
                types.add(new SPSpinnerModel(type.getID(), type.getName(), type.getCategory()));
            }
            SpinnerColorAdapter typeAdapter = new SpinnerColorAdapter(activity.context, R.layout.item_spiner_vector, R.layout.item_dropdown, types);
            activity.spVehicleType.setAdapter(typeAdapter);
            // The listener gets this same adapter, so the positions it receives match these
            // entries.
            activity.spVehicleType.setOnItemSelectedListener(new VehicleDepartmentSelectedListener(activity, typeAdapter));
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        activity.hideProgressDialog();
    }
}
