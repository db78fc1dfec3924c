/*
 * Loads workflow information for the trip being created and stores it in
 * CreateTripPresenter.workFlow. When the workflow has detail data, the form is copied into the
 * trip. The workflow is then shown, together with the trip's current step, in the activity's
 * workflow fragment if that fragment is attached. Failures are reported through a toast or
 * UiHelper.logResultError.
 */
package app.businesstrip.presenter;

import android.util.Log;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WorkFlowObserver implements Observer<String> {

    public final CreateTripPresenter presenter;

    public WorkFlowObserver(CreateTripPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String encryptedResult) {

        final String result = CommonUtils.decryptPayload(encryptedResult);
        final SurePortalDataResult portalDataResult = this.presenter.gson.fromJson(result.toString(), SurePortalDataResult.class);

        if (portalDataResult.getStatus() == 1) {

            // Overwrites the presenter's workFlow on every successful response, even when the data
            // parses to null.
            this.presenter.workFlow = this.presenter.gson.fromJson(portalDataResult.getData(), WorkFlowInfoModel.class);

            if (this.presenter.workFlow != null && this.presenter.workFlow.getTSWorkFlowDetail() != null) {

                // Copies the form into the trip before the workflow is displayed, which also
                // requires the presenter's trip to be set.
                this.presenter.collectFormData();

                final CreateBusinessTripActivity view = ((CreateBusinessTripActivity) this.presenter.view);

                // If the fragment is missing or not yet attached, the workflow is stored but not
                // shown.
                if (view.workFlowFragment != null && view.workFlowFragment.isAdded()) {
                    view.workFlowFragment.showWorkFlow(this.presenter.workFlow, this.presenter.trip.getCurrentStep());
                }
            }
        }
        else {
            UiHelper.logResultError(
                    (BaseTimeSheetActivity) this.presenter.view,
                    (BaseTimeSheetActivity) this.presenter.view,
                    portalDataResult.getMessage(),
                    portalDataResult,
                    "TAG_BUSINESS_TRIP"
            );
        }

    }

    @Override
    public void onError(Throwable e) {

        ((BaseTimeSheetActivity) this.presenter.view).hideProgressDialog();
        // The error is used without a null check, so this callback expects a non-null throwable.
        CommonUtils.showToast((BaseTimeSheetActivity) this.presenter.view, e.toString());
        Log.e("TAG_BUSINESS_TRIP", e.toString());
    }

    @Override
    public void onComplete() {

        ((BaseTimeSheetActivity) this.presenter.view).hideProgressDialog();
    }

}
