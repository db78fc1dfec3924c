/*
 * Loads a booking's recorded fees into the check-in screen's fee list. Each cost in the decrypted
 * response becomes a FeeVehicleModel appended to the adapter's fees. The list is then refreshed
 * and the new total is sent back to the activity. The progress dialog is hidden on completion or
 * error; a non-success status leaves the list unchanged.
 */
package app.register.vehicle.action;

import app.adapter.FeeVehicleAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.register_vehicle.CheckInVehicleActivity;
import com.dravivo.sureportal.models.register_vehicle.FeeTypesVehicleModel;
import com.dravivo.sureportal.models.register_vehicle.FeeVehicleModel;
import com.dravivo.sureportal.models.register_vehicle.GetCostsByBookingResponse;
import com.dravivo.sureportal.models.register_vehicle.UpdateCostModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CheckInCostsSubscriber implements Observer {

    public final CheckInVehicleActivity activity;

    public CheckInCostsSubscriber(CheckInVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgressDialog();
    }

    @Override
    public void onNext(Object value) {
        GetCostsByBookingResponse response = new Gson().fromJson(CommonUtils.decryptPayload((String) value), GetCostsByBookingResponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS) {
            // Rows are appended to fees without clearing it first, so any entries already in the
            // list stay.
            for (UpdateCostModel item : response.getData()) {
                FeeVehicleAdapter feeAdapter = activity.feeAdapter;
                // The fee type's ID is parsed as an int, so a non-numeric ID throws
                // NumberFormatException inside onNext. The cost's own ID is kept as the last
                // argument.
                feeAdapter.fees.add(new FeeVehicleModel(
                        new FeeTypesVehicleModel(Integer.parseInt(item.getFeeType().getID()), item.getFeeType().getName()),
                        item.getTotal(), item.getNote(), item.getID()
                ));
                // The list refresh and total update run after each row, so the last pass reports
                // the full sum. feeAdapter.host must be a CheckInVehicleActivity for the cast.
                feeAdapter.notifyDataSetChanged();
                // report the new total back to the screen
                ((CheckInVehicleActivity) feeAdapter.host).updateTotal(feeAdapter.formatTotal());
            }
        }
    }
}
