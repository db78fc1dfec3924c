/*
 * Each assign reply from the search screen is cast to a String, decrypted with
 * CommonUtils.decryptPayload and parsed by Gson as a MessageApiResponse. The result is a toast,
 * and on success a reload of the list. A reply or an error both end by hiding the activity's
 * progress dialog.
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

/**
 * Handles the result of an assign sent from the search screen. On success the list is reloaded
 * with the current search model.
 */
public class SearchAssignObserver implements Observer<Object> {
    public final SearchBusinessWorkflowActivity activity;

    public SearchAssignObserver(SearchBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The observer is typed for Object, but the item must be a String, or this cast throws
        // ClassCastException.
        String encryptedResult = (String)o;
        Gson gson = new Gson();
        MessageApiResponse response = gson.fromJson(CommonUtils.decryptPayload(encryptedResult), MessageApiResponse.class);
        // Only STATUS_SUCCESS counts as success. Any other status gets the generic error text, not
        // the server's message.
        if(response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_assignbs_giaoviecthanhcong));
            // The reload passes true and the activity's current searchModel, so the list is
            // fetched again under the same search.
            activity.loadDocuments(true, activity.searchModel);
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
        // This runs after either branch, and onError also hides the dialog, so it closes on
        // success, failure or error.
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
