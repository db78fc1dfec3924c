/*
 * Handles the reply to the request that starts a trip form for CreateTripPresenter. It shows a
 * progress dialog on subscribe, then decrypts and parses the payload. On success it stores the
 * TripModel on the presenter and binds the trip, its participants and its action buttons. Unlike
 * the detail subscriber, it shows no process history or fees, and server failures go through
 * UiHelper.logResultError. The dialog closes on error or completion.
 */
package app.businesstrip.presenter;

import android.util.Log;

import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import io.reactivex.Observer;

public class TripInitSubscriber implements Observer {
    /**
     * onNext writes presenter.trip, so later presenter code sees this initial trip.
     */
    public final CreateTripPresenter presenter;

    public TripInitSubscriber(CreateTripPresenter presenter) {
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

        if (data.getStatus() == 1) {
            // Status 1 is success; the trip replaces any earlier one held by the presenter.
            presenter.trip = presenter.gson.fromJson(data.getData(), TripModel.class);

            ((CreateBusinessTripActivity) presenter.view).bindTrip(presenter.trip);
            ((CreateBusinessTripActivity) presenter.view).showParticipants(presenter.trip.getTSTripOrg());
            ((CreateBusinessTripActivity) presenter.view).updateActionButtons(presenter.trip);
        } else {
            BaseTimeSheetActivity activity = (BaseTimeSheetActivity) presenter.view;
            // Failures are reported through UiHelper.logResultError with the whole result, not just a plain
            // message.
            UiHelper.logResultError(activity, activity, data.getMessage(), data, "TAG_BUSINESS_TRIP");
        }
    }

    /**
     * Shows and logs the throwable, then hides the dialog, because onComplete will not follow an
     * error.
     */
    @Override
    public void onError(Throwable e) {
        if (e != null) {
            CommonUtils.showMessage((BaseTimeSheetActivity) presenter.view, e.toString());
            Log.e("TAG_BUSINESS_TRIP", e.toString());
        }

        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
    }

    @Override
    public void onComplete() {
        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
    }
}
