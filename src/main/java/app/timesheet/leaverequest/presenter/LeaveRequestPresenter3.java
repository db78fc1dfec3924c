/*
 * Sends leave-request status changes to the server and updates the calling screen with the result.
 * The view it holds is cast to BaseTimeSheetActivity wherever it is used, so it must be one at
 * runtime. updateStatus builds an update record for one request and sends it through
 * RetrofitFactory on an io thread, then decrypts and parses the reply on the main thread. A status
 * of 1 shows a success toast and reloads the data; any other status logs and shows the server's
 * message. On error or completion, resetView clears the refresh and load-more indicators.
 */
package app.timesheet.leaverequest.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestUpdateStatusModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.SearchLeaveRequestModel;

import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.timesheet.leaverequest.listener.LeaveRequestNavigator;
import app.util.CommonUtils;

import java.util.Date;
import java.util.UUID;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LeaveRequestPresenter3 {

    public SearchLeaveRequestModel searchModel;
    public LeaveRequestNavigator view;
    public Gson gson;
    public Context context;

    public LeaveRequestPresenter3(LeaveRequestNavigator mView, Context context) {
        // Dates in parsed replies use this pattern, which has no time-zone part.
        this.gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        this.context = context;
        searchModel = new SearchLeaveRequestModel();
        // Searches start with pages of ten items.
        searchModel.setPageSize(10);
        view = mView;
    }

    /**
     * Stops the pull-to-refresh spinner, turns off loading more, then shows and at once hides the
     * load-more indicator.
     */
    public static void resetView(LeaveRequestPresenter3 presenter) {
        ((BaseTimeSheetActivity) presenter.view).setRefreshing(false);
        ((BaseTimeSheetActivity) presenter.view).setMoreEnabled(false);
        ((BaseTimeSheetActivity) presenter.view).showMoreLoading();
        ((BaseTimeSheetActivity) presenter.view).hideMoreLoading();
    }

    /**
     * Sends one status change, using a code such as WF-Next, WF-Reject or WF-Cancel, with the
     * user's comment for a single leave request.
     */
    public final void updateStatus(LeaveRequestModel mModel, String mStatus, String mComment) {
        final LeaveRequestUpdateStatusModel leaveRequestUpdateModel = new LeaveRequestUpdateStatusModel();
        leaveRequestUpdateModel.setCodeStatus(mStatus);
        leaveRequestUpdateModel.setComment(mComment);
        // Adds to the list without setting it, so the update model must create that list itself;
        // only one request ID is sent.
        leaveRequestUpdateModel.getLeaverequestIDs().add(mModel.getID());
        leaveRequestUpdateModel.setCreatedBy(PrefsHelper.getDataUserName());
        leaveRequestUpdateModel.setCreatedDate(new Date());
        leaveRequestUpdateModel.setUpdatedBy(PrefsHelper.getDataUserName());
        leaveRequestUpdateModel.setUpdatedDate(new Date());
        // A fresh random UUID gives each status change its own record ID.
        leaveRequestUpdateModel.setID(UUID.randomUUID().toString());
        RetrofitFactory.updateLeaveRequestStatus(context, leaveRequestUpdateModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String json) {
                SurePortalDataResult dataResult = gson.fromJson(CommonUtils.decryptPayload(json).toString(), SurePortalDataResult.class);
                // Only a status of 1 counts as success; any other value shows the server's
                // message.
                if(dataResult.getStatus() == 1) {
                    CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) view, context.getString(R.string.save_success));
                    ((BaseTimeSheetActivity) view).fetchData(true);
                } else {
                    Log.e("TimeSheet: ", dataResult.getMessage());
                    CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) view, dataResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TimeSheet: ", e.toString());
                // Failures also reset the indicators, so the screen does not stay in a loading
                // state.
                resetView(LeaveRequestPresenter3.this);
            }

            @Override
            public void onComplete() {
                // After a successful reply, onComplete follows onNext, so this reset runs after
                // fetchData(true) has been called.
                resetView(LeaveRequestPresenter3.this);
            }
        });
    }
}
