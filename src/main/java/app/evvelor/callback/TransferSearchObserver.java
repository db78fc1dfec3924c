/*
 * Reports the reply to a request from the search list screen whose success toast is the
 * text_workflow_returnbs_tralaithanhcong string. On success it reloads the list with the
 * activity's stored searchModel, and a failed status or stream error shows the generic localized
 * warning. Strings come from LanguageUtils, unlike the other search observers. The progress dialog
 * is hidden after either status branch and in onError.
 */
package app.evvelor.callback;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.SearchBusinessWorkflowActivity;
import com.dravivo.sureportal.models.MessageApiResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TransferSearchObserver implements Observer<Object> {

    public final SearchBusinessWorkflowActivity activity;

    public TransferSearchObserver(SearchBusinessWorkflowActivity activity) {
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
        // The status alone picks the branch here, and the activity's isDestroyed state is not
        // consulted before the toast and reload.
        if (resModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showWarningToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_returnbs_tralaithanhcong));
            // The list is reloaded with the activity's stored searchModel and true as the first
            // argument, the same call the other search observers make.
            activity.loadDocuments(true, activity.searchModel);
        } else {
            CommonUtils.showWarningToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
        // This is reached from both branches, so the dialog is dismissed whether the status
        // succeeded or not.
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
