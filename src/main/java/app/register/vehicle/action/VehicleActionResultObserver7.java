/*
 * Turns the one encrypted reply to a booking action into a result for the caller. A success sets
 * RESULT_OK, closes the screen and shows a success toast; otherwise the reply's message is shown
 * and the screen stays open. The progress dialog is hidden only on termination.
 */
package app.register.vehicle.action;

import android.app.Activity;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_vehicle.RegisterVehicleActionActivity;
import com.dravivo.sureportal.models.register_vehicle.VehicleActionResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VehicleActionResultObserver7 implements Observer {
    public final RegisterVehicleActionActivity activity;

    public VehicleActionResultObserver7(final RegisterVehicleActionActivity vehicleBookingActivity) {
        activity = vehicleBookingActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }


    @Override
    public void onNext(Object o) {
        // Items must be Strings; any other type throws ClassCastException at this cast.
        String encodeString = (String) o;
        VehicleActionResponse resultResponse = new Gson().fromJson(CommonUtils.decryptPayload(encodeString), VehicleActionResponse.class);
        // Both the status and the data flag must indicate success; either one failing leads to the
        // message branch.
        if (resultResponse.getStatus() == ResultCodes.STATUS_SUCCESS && resultResponse.isData()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.toast_process_success));
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context, resultResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.toast_process_fail));
    }

    @Override
    public void onComplete() {
        activity.hideProgressDialog();
    }
}
