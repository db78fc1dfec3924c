/*
 * Loads the list of tracking entries to appraise into the appraise-and-review screen. onNext
 * decrypts the response into activity.documentResponse and turns each entry into a spinner item.
 * It then installs a new ArrowSpinnerAdapter on jobSpinner, selects the first item and hides the
 * loading layout. onError only logs, so the loading layout stays visible after a failure.
 */
package app.assign.callback;

import app.adapter.ArrowSpinnerAdapter;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ListAppraiseTrackingDocumentRespone;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AppraiseListObserver2 implements Observer {

    private final AppraiseAndReviewActivity activity;

    public AppraiseListObserver2(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel responeModel = (EncryptedResponeModel) o;
        if (activity.isDestroyed())
            return;
        // documentResponse is kept on the activity because AppraiseHeaderListener later reads
        // entries from it by spinner position and removes them.
        activity.documentResponse = UiHelper.decryptAndParse(responeModel, new Gson(), ListAppraiseTrackingDocumentRespone.class);
        // With a null list the screen closes and shows the generic error toast.
        if (activity.documentResponse.getData() != null) {
            for (ListAppraiseTrackingDocumentRespone.DataBean item : activity.documentResponse.getData()) {
                SPSpinnerModel model = new SPSpinnerModel();
                model.DisplayName = item.getName();
                model.Code = item.getID();
                // Items are appended to spinnerModels, which is not cleared first. Spinner
                // position i therefore matches documentResponse entry i only when the list starts
                // empty.
                activity.spinnerModels.add(model);
            }

            // The adapter is stored on the activity so AppraiseHeaderListener can remove appraised
            // entries from it.
            activity.spinnerAdapter = new ArrowSpinnerAdapter(activity, R.layout.item_spinner_style2,
                    R.layout.item_dropdown, activity.spinnerModels, R.drawable.ic_down_white_vector);
            activity.jobSpinner.setAdapter(activity.spinnerAdapter);
            activity.jobSpinner.setSelection(0);

            activity.loadingLayout.setVisibility(View.GONE);
        } else {
            activity.finish();
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isDestroyed())
            return;
        Log.e(AppraiseListObserver2.class.getName(), "Load list review: " + e.getMessage(), e);
    }

    @Override
    public void onComplete() {
    }
}
