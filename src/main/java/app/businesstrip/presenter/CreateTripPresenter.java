/*
 * Presenter behind the trip-creation screen. It copies the form widgets into the shared `trip`
 * model, renumbers fees and tours, and sends either the whole trip or just a status change through
 * Retrofit and RxJava. Both requests run on an IO thread and deliver their callbacks on the main
 * thread. There the response is decrypted into a result envelope: status 1 closes the activity
 * with RESULT_OK and the trip ID, and any other status is reported to the user. The view must be a
 * CreateBusinessTripActivity that is also a BaseTimeSheetActivity, since every method casts it,
 * and `trip` must be set before the form, renumbering, save or status methods run.
 */
package app.businesstrip.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.authorize.handler.RetrofitFactory;
import app.util.network.NetworkHelper;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.timesheet.business_trip.listener.TripView;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.app.timesheet.business_trip.business.apiservices.BusinessTripApi;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.UpdateTripStatusModel;
import com.dravivo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

public class CreateTripPresenter extends NetworkHelper  implements TripCallback {

    /**
     * Trip being edited. WorkFlowObserver reads its current step. Only setTripDates checks it for
     * null; the other methods dereference it directly.
     */
    public TripModel trip;
    /**
     * Filled by WorkFlowObserver from the server response, and replaced on every successful
     * response.
     */
    public WorkFlowInfoModel workFlow;
    /**
     * Declared as TripView, but cast to CreateBusinessTripActivity and BaseTimeSheetActivity
     * throughout, so the object passed in must be both.
     */
    public TripView view;

    public CreateTripPresenter(TripView view, Context context) {

        this.view = view;
        // `context` is inherited from NetworkHelper and is used to build the Retrofit clients for
        // both requests.
        this.context = context;
    }

    /**
     * Reads the activity's public widgets and date fields straight into `trip`, so it must run on
     * the main thread while the activity's views exist.
     */
    public final void collectFormData() {

        trip.setEmail(((CreateBusinessTripActivity) this.view).sw_email.isChecked());
        trip.setSms(((CreateBusinessTripActivity) this.view).sw_sms.isChecked());
        trip.setNote(((CreateBusinessTripActivity) this.view).edt_content.getText().toString());
        trip.setRequireText(((CreateBusinessTripActivity) this.view).edt_note.getText().toString());

        trip.setStartDate(((CreateBusinessTripActivity) this.view).startDate);
        trip.setEndDate(((CreateBusinessTripActivity) this.view).endDate);

        trip.setStartDateText(((CreateBusinessTripActivity) this.view).startDateText);
        trip.setEndDateText(((CreateBusinessTripActivity) this.view).endDateText);

        trip.setRequireText(((CreateBusinessTripActivity) this.view).edt_note.getText().toString());

        // The spinner position indexes the user's department list one to one; position 2, for
        // example, takes the third department's ID. A position of -1 (nothing selected) or an
        // empty list leaves orgID unchanged.
        int selectedPosition = ((CreateBusinessTripActivity) this.view).sp_deparment.getSelectedItemPosition();
        if (selectedPosition > -1 && trip.getUser().getUserDepartments().size() > 0) {
            BaseModel orgModel = trip.getUser().getUserDepartments().get(selectedPosition).getDepartment();
            // A department entry without a department object also leaves the previous orgID in
            // place.
            if (orgModel != null) {
                trip.setOrgID(orgModel.getID());
            }
        }
    }

    /**
     * Numbers fees from 1 in list order, so three fees get indexes 1, 2 and 3. Call it again after
     * adding, removing or reordering fees.
     */
    public final void updateFeeIndexes() {

        int size = trip.getTSTripFee().size();
        for (int index = 0; index < size; index++) {
            trip.getTSTripFee().get(index).setIndex(1 + index);
        }

    }

    /**
     * Gives tours priorities from 1 in list order, for example 1, 2, 3 for three tours. List
     * position alone decides the priority.
     */
    public final void updateTourPriorities() {

        int size = trip.getTSTripTour().size();
        for (int priority = 0; priority < size; priority++) {
            trip.getTSTripTour().get(priority).setPriority(1 + priority);
        }

    }

    /**
     * Saves the trip under the given action code. The form is first copied into `trip`. A clone
     * then has its nested lookup objects cleared (tour method and location, fee category, user,
     * status), so the request carries only their plain fields; these nulls are set on the clone.
     */
    public void saveTrip(String action) {

        try {

            collectFormData();

            // Throws CloneNotSupportedException if TripModel does not support cloning. The catch
            // below reports that as a toast, and no request is sent.
            TripModel model = (TripModel) trip.clone();

            for (int index = 0; index < model.getTSTripTour().size(); index++) {
                model.getTSTripTour().get(index).setTSTripMethod(null);
                model.getTSTripTour().get(index).setTSTripLocation(null);
            }

            for (int index = 0; index < model.getTSTripFee().size(); index++) {
                model.getTSTripFee().get(index).setTSFeeCategory(null);;
            }

            model.setActionCode(action);
            model.setUser(null);
            model.setTSTripStatus(null);

            // A new Retrofit instance is built against this base URL on every save.
            final Retrofit retrofit = RetrofitFactory.buildRetrofit(this.context, "https://api.company.example/mobileapis/");
            final BusinessTripApi tripApi = retrofit.create(BusinessTripApi.class);

            // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread)
            // lets the callbacks touch the activity.
            tripApi.saveBusinessTripRequest(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        // The dialog shown here is hidden in both onError and onComplete, so it
                        // closes whichever way the stream ends.
                        @Override
                        public void onSubscribe(Disposable d) {

                            ((BaseTimeSheetActivity) view).showProgressDialog();
                        }

                        @Override
                        public void onNext(String encryptedResult) {

                            // The response body arrives encrypted. It is decrypted and then parsed
                            // into the envelope, where status 1 means success.
                            final String result = CommonUtils.decryptPayload(encryptedResult);
                            final SurePortalDataResult portalDataResult = gson.fromJson(result.toString(), SurePortalDataResult.class);

                            if (portalDataResult.getStatus() == 1) {

                                // On success the activity returns RESULT_OK with the clone's ID
                                // under "BusinessId" and finishes.
                                Activity activity = (CreateBusinessTripActivity) view;
                                Intent intent = new Intent();
                                intent.putExtra("BusinessId", model.getID());
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finish();
                            }
                            else {

                                // A non-success status keeps the screen open and shows the server
                                // message. The dialog is still closed by onComplete.
                                CommonUtils.showToast((BaseTimeSheetActivity) view, portalDataResult.getMessage());
                                Log.d("TAG_BUSINESS_TRIP", portalDataResult.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            // Null errors skip the toast and log, but the dialog is still hidden.
                            if (e != null) {

                                CommonUtils.showToast((BaseTimeSheetActivity) view, e.toString());
                                Log.d("TAG_BUSINESS_TRIP", e.toString());
                            }

                            ((BaseTimeSheetActivity) view).hideProgressDialog();
                        }

                        @Override
                        public void onComplete() {

                            ((BaseTimeSheetActivity) view).hideProgressDialog();
                        }
                    });
        }
        catch (CloneNotSupportedException e) {

            CommonUtils.showToast((BaseTimeSheetActivity) view, e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Stores both dates and their text forms in day/month/four-digit-year,
     * 24-hour-time-with-seconds format using the US locale. Does nothing when no trip is loaded.
     */
    public void setTripDates(Date startDate, Date endDate) {

        if (trip != null) {

            final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);

            trip.setStartDate(startDate);
            trip.setEndDate(endDate);

            trip.setStartDateText(dateFormat.format(startDate));
            trip.setEndDateText(dateFormat.format(endDate));
        }

    }

    /**
     * Sends only the trip ID, the status code and the comment typed in `edt_comment`; the rest of
     * the form is not collected. Success finishes the activity as saveTrip does, and failure goes
     * through UiHelper.logResultError.
     */
    public void updateTripStatus(String statusCode) {

        String comment = ((CreateBusinessTripActivity) view).edt_comment.getText().toString();

        UpdateTripStatusModel updateTripStatusModel = new UpdateTripStatusModel();
        updateTripStatusModel.setTripID(trip.getID());
        updateTripStatusModel.setStatusCode(statusCode);
        updateTripStatusModel.setComment(comment);

        // RetrofitFactory.updateTripStatus2 supplies the request observable, so no base URL is
        // built here.
        RetrofitFactory.updateTripStatus2(this.context, updateTripStatusModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        ((BaseTimeSheetActivity) view).showProgressDialog();
                    }

                    @Override
                    public void onNext(String encryptedResult) {

                        final String result = CommonUtils.decryptPayload(encryptedResult);
                        final SurePortalDataResult portalDataResult = gson.fromJson(result.toString(), SurePortalDataResult.class);

                        if (portalDataResult.getStatus() == 1) {
                            Activity activity = (CreateBusinessTripActivity) view;
                            Intent intent = new Intent();
                            intent.putExtra("BusinessId", trip.getID());
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                        else {
                            UiHelper.logResultError((BaseTimeSheetActivity) view, (BaseTimeSheetActivity) view, portalDataResult.getMessage(), portalDataResult, "TAG_BUSINESS_TRIP");
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {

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
