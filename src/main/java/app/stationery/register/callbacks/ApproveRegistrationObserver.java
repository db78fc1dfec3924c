/*
 * Handles the server reply to an approval request by decrypting the payload and parsing it with
 * Gson. The approval counts as done only when the status equals the success code and the data
 * field is the text "true". On success a toast is shown and the activity finishes with RESULT_OK
 * for its caller. Any other reply, or a network error, shows the timeout toast and leaves the
 * activity open.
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

public class ApproveRegistrationObserver implements Observer<String> {

    private final RegisterStationeryActivity activity;

    public ApproveRegistrationObserver(RegisterStationeryActivity activity) {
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
                    activity.getString(R.string.toast_approve_stationery_success));
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context,
                    activity.getString(R.string.toast_api_timeout));
        }
        // Runs after either branch, so the progress dialog shown by the click listener is
        // dismissed whether or not the approval succeeded.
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
