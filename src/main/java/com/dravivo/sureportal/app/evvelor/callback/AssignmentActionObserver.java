/*
 * Receives the single encrypted reply of the assignment request and turns its status into a toast
 * and updates on DetailBusinessWorkflowActivity. onSubscribe and onComplete do nothing, so all the
 * work happens in onNext or onError.
 */
package com.dravivo.sureportal.app.evvelor.callback;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.MessageApiResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of the transfer (assignment) sent from the assignment dialog of the detail screen. On
 * success the header is reloaded and the caller gets RESULT_OK on back; the progress dialog is
 * hidden on every outcome.
 */
public class AssignmentActionObserver implements Observer<Object> {

    public final DetailBusinessWorkflowActivity activity;

    public AssignmentActionObserver(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String response = (String) o;
        Gson gson = new Gson();
        MessageApiResponse resModel = gson.fromJson(CommonUtils.decryptPayload(response), MessageApiResponse.class);
        // Success is acted on only while the activity is alive. A success that arrives after
        // destroy matches neither branch, so no toast is shown and no reload starts.
        if (resModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && !activity.isDestroyed()) {
            CommonUtils.showWarningToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_assignbs_giaoviecthanhcong));
            activity.loadDocumentDetail();
            // Success is passed to the back navigation through this flag rather than through an
            // immediate setResult.
            activity.resultReceived = true;
        } else if (resModel.getStatus() != ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showWarningToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
        // Reached after either branch, including the case of a success on a destroyed activity.
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // A failed request shows the same generic warning as a non-success status.
        CommonUtils.showWarningToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
