/*
 * Presenter for the trip search screen. It holds the view and the search request model, and its
 * gson and view are read by SearchTripObserver. The status-change request runs on an IO thread
 * with callbacks on the main thread. A successful change makes the view fetch its data again with
 * `true`; a failure goes through UiHelper.logResultError.
 */
package app.businesstrip.presenter;

import android.content.Context;
import android.util.Log;

import app.authorize.handler.RetrofitFactory;
import app.util.network.NetworkHelper;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.timesheet.business_trip.listener.TripActionHandler;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.app.timesheet.business_trip.model.SearchTripRequestModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.UpdateTripStatusModel;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchTripPresenter extends NetworkHelper {

    /**
     * Cast to BaseTimeSheetActivity in every callback, and to SearchBusinessTripActivity by
     * SearchTripObserver, so the object passed in must be both.
     */
    public TripActionHandler view;
    public SearchTripRequestModel requestModel;

    public SearchTripPresenter(TripActionHandler view, Context context) {

        this.view = view;
        this.context = context;
    }

    /**
     * Builds the update from its arguments instead of a loaded trip, so it can act on any row in
     * the result list.
     */
    public void updateTripStatusWithComment(String tripID, String comment, String statusCode) {

        UpdateTripStatusModel updateTripStatusModel = new UpdateTripStatusModel();
        updateTripStatusModel.setTripID(tripID);
        updateTripStatusModel.setStatusCode(statusCode);
        updateTripStatusModel.setComment(comment);

        RetrofitFactory.updateTripStatus2(this.context, updateTripStatusModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The dialog shown here is hidden by onError or onComplete.
                    @Override
                    public void onSubscribe(Disposable d) {

                        ((BaseTimeSheetActivity) view).showProgressDialog();
                    }

                    @Override
                    public void onNext(String encryptedResult) {

                        // The response is decrypted before parsing, and status 1 in the envelope
                        // marks success.
                        final String result = CommonUtils.decryptPayload(encryptedResult);
                        final SurePortalDataResult portalDataResult = gson.fromJson(result.toString(), SurePortalDataResult.class);

                        // On success the screen reloads through fetchData(true) so the changed
                        // status appears in the list.
                        if (portalDataResult.getStatus() == 1) {
                            ((BaseTimeSheetActivity) view).fetchData(true);
                        }
                        else {
                            UiHelper.logResultError((BaseTimeSheetActivity) view, (BaseTimeSheetActivity) view, portalDataResult.getMessage(), portalDataResult, "TAG_BUSINESS_TRIP");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        // A null error skips the toast and log, but the progress dialog is still
                        // hidden.
                        if (throwable != null) {
                            CommonUtils.showToast((BaseTimeSheetActivity) view, throwable.toString());
                            Log.e("TAG_BUSINESS_TRIP", throwable.toString());
                        }

                        ((BaseTimeSheetActivity) view).hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                        ((BaseTimeSheetActivity) view).hideProgressDialog();
                    }
                });
    }
}
