/*
 * Handles a registration update reply the same way the insert observer handles a new one,
 * differing only in its success toast. The decrypted payload is parsed into the insert response
 * type. A success status with a true data flag shows the update toast and finishes the activity
 * with RESULT_OK. Any other reply, or a network error, shows the timeout toast and keeps the
 * activity open.
 */
package app.stationery.register.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;
import com.dravivo.sureportal.models.stationery.InsertRegistrationResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UpdateRegistrationObserver implements Observer<String> {

    private final RegisterStationeryActivity activity;

    public UpdateRegistrationObserver(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String response) {
        InsertRegistrationResponse registrationResponse = new Gson().fromJson(CommonUtils
                .decryptPayload(response), InsertRegistrationResponse.class);
        if (registrationResponse.getStatus() == ResultCodes.STATUS_SUCCESS && registrationResponse.isData()) {
            CommonUtils.showToastIfNotEmpty(activity.context,
                    activity.getString(R.string.toast_update_stationery_success));
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context,
                    activity.getString(R.string.toast_api_timeout));
        }
        // Runs after both branches, so the progress dialog closes on every parsed reply.
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        CommonUtils.showToastIfNotEmpty(activity.context,
                activity.getString(R.string.toast_api_timeout));
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
