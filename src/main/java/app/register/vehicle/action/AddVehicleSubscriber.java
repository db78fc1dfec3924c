/*
 * Handles the reply to an add-vehicle request. A success status whose data flag is true passes
 * control to the activity's submitBooking. Any other reply hides the progress dialog and shows the
 * server's message.
 */
package app.register.vehicle.action;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.register_vehicle.AddNewRegisterVehicleActivity;
import com.dravivo.sureportal.models.register_vehicle.VehicleActionResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AddVehicleSubscriber implements Observer {

    public final AddNewRegisterVehicleActivity activity;

    public AddVehicleSubscriber(AddNewRegisterVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // The progress dialog is hidden on error or a failed response, and onComplete leaves it showing.
        activity.hideProgressDialog();
    }

    @Override
    public void onNext(Object value) {
        // The emitted value must be an encrypted String; it is decrypted and then parsed from
        // JSON.
        VehicleActionResponse response = new Gson().fromJson(CommonUtils.decryptPayload((String) value), VehicleActionResponse.class);
        // Both conditions must hold, so a success status with data false is treated as a failure
        // and shows the server's message.
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS && response.isData()) {
            // The progress dialog is not hidden on this path, so it stays visible while
            // submitBooking carries on.
            activity.submitBooking();
        } else {
            activity.hideProgressDialog();
            CommonUtils.showToastIfNotEmpty(activity.context, response.getMessage());
        }
    }
}
