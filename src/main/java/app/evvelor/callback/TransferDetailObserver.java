/*
 * Reports the outcome of a transfer request on the detail workflow screen. The payload string is
 * decrypted and parsed as a MessageApiResponse. A success on a live activity toasts the
 * text_workflow_detailbs_chuyenthanhcong string, reloads the document detail and sets
 * resultReceived. A failed status or stream error toasts the generic warning. The progress dialog
 * is hidden at the end of onNext and in onError.
 */
package app.evvelor.callback;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.MessageApiResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TransferDetailObserver implements Observer<Object> {

    public final DetailBusinessWorkflowActivity activity;

    public TransferDetailObserver(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The upstream must emit a String, or this cast throws ClassCastException.
        String response = (String) o;
        Gson gson = new Gson();
        MessageApiResponse resModel = gson.fromJson(CommonUtils.decryptPayload(response), MessageApiResponse.class);
        // A success that arrives after the activity is destroyed shows no toast, and no reload or
        // flag change hits a dead screen.
        if (resModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && !activity.isDestroyed()) {
            CommonUtils.showWarningToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_detailbs_chuyenthanhcong));
            activity.loadDocumentDetail();
            activity.resultReceived = true;
        } else if (resModel.getStatus() != ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showWarningToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
        // This runs on every onNext outcome, including the destroyed-success case.
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        CommonUtils.showWarningToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
