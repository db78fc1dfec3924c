/*
 * Handles the reply to a handle action started from the search list screen. The decrypted
 * MessageApiResponse decides the result: a success reloads the list with the activity's current
 * searchModel, and a failed status or stream error toasts the api_error string. Strings come from
 * activity.getString here, not from LanguageUtils. The progress dialog is hidden after every
 * status outcome and in onError.
 */
package app.evvelor.callback;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.SearchBusinessWorkflowActivity;
import com.dravivo.sureportal.models.MessageApiResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HandleSearchObserver implements Observer<Object> {

    public final SearchBusinessWorkflowActivity activity;

    public HandleSearchObserver(SearchBusinessWorkflowActivity activity) {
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
        // A success after destruction shows no toast, and no reload runs.
        if (resModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            // The destroyed check is nested inside the success test, so a success on a dead screen
            // still never reaches the else branch and its error toast.
            if (!activity.isDestroyed()) {
                CommonUtils.showWarningToast(activity.context, activity.getString(R.string.text_workflow_handlebs_xulythanhcong));
                // The list is reloaded with the activity's own stored searchModel and true as the
                // first argument, so the same search filter is reused.
                activity.loadDocuments(true, activity.searchModel);
            }
        } else {
            // A failed status shows the fixed api_error string, not a message taken from the
            // server response.
            CommonUtils.showWarningToast(activity.context, activity.getString(R.string.api_error));
        }
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        CommonUtils.showWarningToast(activity.context, activity.getString(R.string.api_error));
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
