/*
 * Handles the encrypted reply of the reject action on the search screen. A success status shows
 * the text_workflow_rejectbs_tuchoithanhcong toast and reloads the documents with the current
 * searchModel. Any other status shows the generic warning resource. Every path, including a stream
 * error, closes the progress dialog.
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

public class SearchRejectObserver implements Observer<Object> {
    public final SearchBusinessWorkflowActivity activity;

    public SearchRejectObserver(SearchBusinessWorkflowActivity activity) {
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
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_rejectbs_tuchoithanhcong));
            // Reloads only after success, passing true and the activity's current searchModel.
            activity.loadDocuments(true, activity.searchModel);
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
        // Placed after the branches so the dialog closes for every parsed reply.
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // On a stream error the list is not reloaded; the warning is shown and the dialog closed.
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
