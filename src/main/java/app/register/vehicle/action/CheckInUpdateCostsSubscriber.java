/*
 * Second step of check-in. Once the fee update succeeds, it sums the fees, stores the end
 * kilometres and the cost on the booking, and sends the check-in request, which
 * CheckInResultSubscriber handles. onComplete does not hide the progress dialog, so it stays up
 * through that chained request. A failed update hides the dialog and shows the server's message.
 */
package app.register.vehicle.action;

import app.api.codes.ResultCodes;
import app.network.SurePortalRequests;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.register_vehicle.CheckInVehicleActivity;
import com.dravivo.sureportal.models.register_vehicle.FeeVehicleModel;
import com.dravivo.sureportal.models.register_vehicle.UpdateCostsResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CheckInUpdateCostsSubscriber implements Observer {

    public final CheckInVehicleActivity activity;

    public CheckInUpdateCostsSubscriber(CheckInVehicleActivity activity) {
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
        activity.hideProgressDialog();
    }

    @Override
    public void onNext(Object value) {
        UpdateCostsResponse response = new Gson().fromJson(CommonUtils.decryptPayload((String) value), UpdateCostsResponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS) {
            // The sum is taken over the adapter's current fees as a long; setCost takes an int, so
            // the sum is narrowed at that call.
            long total = 0;
            for (FeeVehicleModel item : activity.feeAdapter.fees) {
                total += item.getMoney();
            }

            // Integer.parseInt throws NumberFormatException for an empty or non-numeric kilometre
            // field, inside onNext.
            activity.booking.setKMEnd(Integer.parseInt(activity.editTextTotalKM.getText().toString()));
            activity.booking.setCost((int) total);

            // CheckInResultSubscriber hides the progress dialog when this request ends.
            SurePortalRequests.checkInBooking2(activity.context, activity.booking)
                    .subscribe(new CheckInResultSubscriber(activity));
        } else {
            activity.hideProgressDialog();
            CommonUtils.showToastIfNotEmpty(activity.context, response.getMessage());
        }
    }
}
