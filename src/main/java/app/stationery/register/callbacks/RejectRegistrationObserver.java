/*
 * Handles the reply to a reject request, parsing the decrypted payload into the response type used
 * for approvals. Only a success status with data equal to "true" shows the reject toast and
 * finishes the activity with RESULT_OK. Any other reply shows no message and leaves the activity
 * open, while a network error shows the timeout toast.
 */
package app.stationery.register.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;
import com.dravivo.sureportal.models.stationery.ApproveRegistrationResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RejectRegistrationObserver implements Observer<String> {

    private final RegisterStationeryActivity activity;

    public RejectRegistrationObserver(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String response) {
        ApproveRegistrationResponse registrationResponse = new Gson().fromJson(CommonUtils
                .decryptPayload(response), ApproveRegistrationResponse.class);
        if (registrationResponse.getStatus() == ResultCodes.STATUS_SUCCESS && registrationResponse.getData().equals("true")) {
            CommonUtils.showToastIfNotEmpty(activity.context,
                    activity.getString(R.string.toast_reject_stationery_success));
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        // Reached for every parsed reply, so the progress dialog closes whether the activity
        // finishes or stays open.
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
