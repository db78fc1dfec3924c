/*
 * Asks for a reason in a dialog when the return button is clicked and, provided the activity's
 * input validates, sends the registration ID with that reason to the return endpoint. The request
 * is made on the IO scheduler, and ReturnRegistrationObserver handles the reply on the main
 * thread. That observer also hides the progress dialog shown before the call.
 */
package app.stationery.register.callbacks;

import android.view.View;

import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;
import com.dravivo.sureportal.models.stationery.ReturnRegistrationRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.dialogs.stationery.InputReasonStationeryDialog;

import app.authorize.handler.RetrofitFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReturnRegistrationClickListener implements View.OnClickListener {

    private final RegisterStationeryActivity activity;

    public ReturnRegistrationClickListener(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new InputReasonStationeryDialog()
                .setListener(new InputReasonStationeryDialog.InputReasonListener() {
                    @Override
                    public void onReasonEntered(String reason) {
                        if (RegisterStationeryActivity.validateInput(activity)) {
                            // Shown before the request starts; ReturnRegistrationObserver hides it
                            // both on a reply and on an error.
                            activity.showProgressDialog();
                            RetrofitFactory
                                    .buildStationeryRetrofit(activity.context)
                                    .create(SurePortalApi.class)
                                    .returnRegistration(new ReturnRegistrationRequest(
                                            Integer.parseInt(activity.registration.getID()),
                                            reason))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ReturnRegistrationObserver(activity));
                        }
                    }
                })
                .show(activity.getSupportFragmentManager(), InputReasonStationeryDialog.class.getName());
    }
}
