/*
 * Handles one leave-request load for the presenter: it shows the progress dialog on subscribe,
 * then decrypts and parses each payload. It stores the request on the presenter and has the view
 * show its actions and bind it, then hides the dialog when the stream ends. Errors are shown to
 * the user as a toast as well as being logged.
 */
package app.timesheet.leaverequest.presenter;

import android.util.Log;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LeaveRequestErrorObserver implements Observer<String> {

    public final LeaveRequestPresenter presenter;

    public LeaveRequestErrorObserver(LeaveRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // presenter.view must be a BaseTimeSheetActivity, and a CreateLeaveRequestActivity for a
        // successful result, or these casts throw ClassCastException.
        BaseTimeSheetActivity activity = (BaseTimeSheetActivity) presenter.view;
        activity.showProgressDialog();
    }

    @Override
    public void onNext(String payload) {
        // The payload is decrypted, then parsed into a result envelope with the presenter's shared
        // Gson; status 1 means success, and any other value goes to logResultError with the server
        // message.
        SurePortalDataResult result = presenter.gson.fromJson(CommonUtils.decryptPayload(payload).toString(), SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            // The decoded request replaces presenter.leaveRequest before the view is updated, so
            // WorkFlowInfoObserver later reads its current step from this copy.
            presenter.leaveRequest = presenter.gson.fromJson(result.getData(), LeaveRequestModel.class);
            ((CreateLeaveRequestActivity) presenter.view).showActions(presenter.leaveRequest);
            ((CreateLeaveRequestActivity) presenter.view).bindLeaveRequest(presenter.leaveRequest);
        } else {
            UiHelper.logResultError(((BaseTimeSheetActivity) presenter.view), ((BaseTimeSheetActivity) presenter.view), result.getMessage(), result, "TimeSheet: ");
        }
    }


    @Override
    public void onError(Throwable e) {
        // The error text is toasted and logged, and the dialog is closed here because RxJava does
        // not call onComplete after onError.
        CommonUtils.showToastIfNotEmpty(((BaseTimeSheetActivity) presenter.view), e.toString());
        Log.e("TimeSheet: ", e.toString());
        BaseTimeSheetActivity activity = (BaseTimeSheetActivity) presenter.view;
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        BaseTimeSheetActivity activity = (BaseTimeSheetActivity) presenter.view;
        activity.hideProgressDialog();
    }
}
