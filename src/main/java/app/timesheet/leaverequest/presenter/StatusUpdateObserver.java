package app.timesheet.leaverequest.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.util.CommonUtils;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;
import app.ui.helpers.UiHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles a status update response in the same way as submitStatus. The difference is that a
 * non-success status goes through UiHelper.logResultError.
 */
public class StatusUpdateObserver implements Observer {

    public final LeaveRequestPresenter presenter;

    public StatusUpdateObserver(LeaveRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ((BaseTimeSheetActivity) presenter.view).showProgressDialog();
    }

    @Override
    public void onNext(Object o) {
        String encryptedResponse = (String) o;
        SurePortalDataResult surePortalDataResult = presenter.gson.fromJson(CommonUtils.decryptPayload(encryptedResponse).toString(), SurePortalDataResult.class);
        // Only status 1 is success. The screen then closes with RESULT_OK and returns the
        // request ID.
        if (surePortalDataResult.getStatus() == 1) {
            // return the request id to the caller and close the screen
            String id = presenter.leaveRequest.getID();
            Activity activity = (CreateLeaveRequestActivity) presenter.view;
            Intent intent = new Intent();
            intent.putExtra("LeaveRequestParams", id);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            BaseTimeSheetActivity activity = (BaseTimeSheetActivity) presenter.view;
            UiHelper.logResultError(activity, activity, surePortalDataResult.getMessage(), surePortalDataResult, "TimeSheet: ");
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error is only logged; the dialog is hidden because onComplete will not follow.
        Log.e("TimeSheet: ", e.toString());
        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
    }

    @Override
    public void onComplete() {
        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();

    }
}
