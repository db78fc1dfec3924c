/*
 * Handles the reply to a review request sent from the workflow detail activity. Each body is
 * decrypted and parsed as a MessageApiResponse. On a success status, while the activity is not
 * destroyed, it shows the review success toast, reloads the document and sets resultReceived. Any
 * other case, and any stream error, shows the generic error toast. Every path through onNext and
 * onError hides the progress dialog.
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

public class ReviewActionObserver implements Observer {

    public final DetailBusinessWorkflowActivity activity;

    public ReviewActionObserver(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object obj) {
        // With the raw Observer type, items arrive as Object. This cast needs the API to emit the
        // body as a String; another type throws ClassCastException.
        String body = (String) obj;
        Gson gson = new Gson();
        MessageApiResponse messageApiResponse = gson.fromJson(CommonUtils.decryptPayload(body),
                MessageApiResponse.class);
        // A destroyed activity turns even a success status into the else branch, so no reload is
        // attempted on it.
        if (messageApiResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()
                && !activity.isDestroyed()) {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context,
                    R.string.text_workflow_detailbs_kiemtrathanhcong));
            activity.loadDocumentDetail();
            activity.resultReceived = true;
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context,
                    LanguageUtils.getLocalizedString(activity.context,
                            R.string.text_common_warning_xayraloi));
        }
        // Placed after both branches so the progress dialog raised before the request is closed on
        // success and on failure alike.
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Stream failures end here with the same generic toast as a failed status, and the
        // progress dialog is closed.
        CommonUtils.showToastIfNotEmpty(activity.context,
                LanguageUtils.getLocalizedString(activity.context,
                        R.string.text_common_warning_xayraloi));
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }

}
