/*
 * Receives workflow info for the current leave request: it decrypts and parses the payload, then
 * stores it on presenter.workFlowInfo. If the activity's workflow fragment is attached, it shows
 * the info at the request's current step. No progress dialog is shown on subscribe, but the
 * activity's dialog is hidden on completion.
 */
package app.timesheet.leaverequest.presenter;

import android.util.Log;

import androidx.fragment.app.Fragment;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;
import com.dravivo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WorkFlowInfoObserver implements Observer<String> {

    public final LeaveRequestPresenter presenter;

    public WorkFlowInfoObserver(LeaveRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String payload
    ) {
        SurePortalDataResult result = presenter.gson.fromJson(CommonUtils.decryptPayload(payload).
                toString(), SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            // presenter.leaveRequest must already be set by a leave-request observer, because its
            // current step is read next.
            presenter.workFlowInfo = presenter.gson.fromJson(result.getData(), WorkFlowInfoModel.class);
            WorkFlowInfoModel workFlowInfo = presenter.workFlowInfo;
            // The step comes from the stored leave request, not from the workflow payload.
            int currentStep = presenter.leaveRequest.getCurrentStep();
            CreateLeaveRequestActivity activity = (CreateLeaveRequestActivity) presenter.view;
            // Only update the fragment once it is attached to the activity
            Fragment fragment = activity.currentWorkFlowFragment;
            if (fragment != null && fragment.isAdded()) {
                activity.currentWorkFlowFragment.showWorkFlow(workFlowInfo, currentStep);
            }

        } else {
            // A status other than 1 still stores nothing, and the message goes through
            // logResultError.
            UiHelper.logResultError(((BaseTimeSheetActivity) presenter.view), ((BaseTimeSheetActivity) presenter.view), result.getMessage(), result, "TimeSheet: ");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are toasted and logged, and no dialog call is made here.
        CommonUtils.showToastIfNotEmpty(((BaseTimeSheetActivity) presenter.view), e.toString());
        Log.e("TimeSheet: ", e.toString());
    }

    @Override
    public void onComplete() {
        // Completion hides the activity's progress dialog.
        BaseTimeSheetActivity activity = (BaseTimeSheetActivity) presenter.view;
        activity.hideProgressDialog();
    }
}
