/*
 * Handles the reply to a trip-detail request made by CreateTripPresenter. It shows a progress
 * dialog on subscribe, then decrypts the payload and parses it. On success it stores the TripModel
 * on the presenter and fills the activity with the trip, its process history, participants, fees
 * and action buttons. The presenter's view must be a CreateBusinessTripActivity that is also a
 * BaseTimeSheetActivity, since it is cast to both.
 */
package app.businesstrip.presenter;

import android.util.Log;

import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.util.CommonUtils;

import io.reactivex.Observer;

public class TripDetailSubscriber implements Observer {

    /**
     * Shared state: onNext replaces presenter.trip, so the presenter holds the last trip loaded.
     */
    public final CreateTripPresenter presenter;

    public TripDetailSubscriber(CreateTripPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        ((BaseTimeSheetActivity) presenter.view).showProgressDialog();
    }

    @Override
    public void onNext(Object o) {
        String result = (String) o;
        String jsonData = CommonUtils.decryptPayload(result);
        SurePortalDataResult data = presenter.gson.fromJson(jsonData.toString(), SurePortalDataResult.class);

        // Status 1 is success; otherwise the server message is shown and presenter.trip keeps its
        // earlier value.
        if (data.getStatus() == 1) {
            presenter.trip = presenter.gson.fromJson(data.getData(), TripModel.class);

            ((CreateBusinessTripActivity) presenter.view).bindTrip(presenter.trip);
            ((CreateBusinessTripActivity) presenter.view).showProcessHistory(presenter.trip.getTSTripProcess());
            ((CreateBusinessTripActivity) presenter.view).showParticipants(presenter.trip.getTSTripOrg());
            ((CreateBusinessTripActivity) presenter.view).showTripFees(presenter.trip);
            ((CreateBusinessTripActivity) presenter.view).updateActionButtons(presenter.trip);
        } else {
            CommonUtils.showMessage((BaseTimeSheetActivity) presenter.view, data.getMessage());
            Log.d("TAG_BUSINESS_TRIP", String.valueOf(data.getMessage()));
        }
    }

    /**
     * The dialog is hidden both here and in onComplete because an RxJava stream ends with exactly
     * one of the two.
     */
    @Override
    public void onError(Throwable e) {
        if (e != null) {
            CommonUtils.showMessage((BaseTimeSheetActivity) presenter.view, e.toString());
            Log.d("TAG_BUSINESS_TRIP", e.toString());
        }

        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
    }

    @Override
    public void onComplete() {
        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
    }
}
