/*
 * Handles the encrypted reply of the finish action on the workflow detail screen. A success status
 * shows the confirmation toast, reloads the detail and sets resultReceived. Any other status and
 * any stream error show the generic warning. The progress dialog is closed in every case.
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

public class DetailFinishObserver implements Observer<Object> {
    public final DetailBusinessWorkflowActivity activity;

    public DetailFinishObserver(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String encryptedResult = (String)o;
        Gson gson = new Gson();
        MessageApiResponse response = gson.fromJson(CommonUtils.decryptPayload(encryptedResult), MessageApiResponse.class);
        if(response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_finishbs_ketthucthanhcong));
            // Reloading shows the detail as it stands after the finish; the flag below is set only
            // on this success path.
            activity.loadDocumentDetail();
            activity.resultReceived = true;
        } else {
            // The server's message is not shown here; the generic warning resource is used for
            // every non-success status.
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
        // Placed after both branches so the dialog closes on success and failure alike.
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
