/*
 * Handles the reply to a retried vehicle action. A success status whose data flag is true returns
 * RESULT_OK, closes the screen and shows a success toast. Any other reply shows the server's
 * message and leaves the screen open. The progress dialog is hidden on completion or error, and an
 * error also shows a generic failure toast.
 */
package app.register.vehicle.action;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import android.app.Activity;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_vehicle.RegisterVehicleActionActivity;
import com.dravivo.sureportal.models.register_vehicle.VehicleActionResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterVehicleActionRetrySubscriber implements Observer {

    public final RegisterVehicleActionActivity activity;

    public RegisterVehicleActionRetrySubscriber(RegisterVehicleActionActivity activity) {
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
        // Unlike a failed reply, a stream error has no server message, so a fixed failure text is
        // shown.
        CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.toast_process_fail));
    }

    @Override
    public void onNext(Object value) {
        VehicleActionResponse response = new Gson().fromJson(CommonUtils.decryptPayload((String) value), VehicleActionResponse.class);
        // Both must hold; a success status with data false shows the server's message instead.
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS && response.isData()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            // activity.context still shows the toast after finish, since an Android toast is not
            // tied to the activity window.
            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.toast_process_success));
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context, response.getMessage());
        }
    }
}
