/*
 * Turns the encrypted list response into the job spinner of AppraiseAndReviewActivity. onNext
 * decrypts the payload into activity.documentResponse and adds one spinner model per returned
 * document to activity.spinnerModels, in data order. It then builds and attaches the adapter,
 * selects the first entry and hides the loading layout. Because models follow data order, a
 * spinner position doubles as an index into documentResponse.getData(), which
 * AppraiseSubmitObserver relies on when it removes entries.
 */
package app.assign.callback;

import android.util.Log;
import android.view.View;

import app.adapter.ArrowSpinnerAdapter;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ListAppraiseTrackingDocumentRespone;

import io.reactivex.disposables.Disposable;

public class AppraiseListObserver implements io.reactivex.Observer {

    public final AppraiseAndReviewActivity activity;

    public AppraiseListObserver(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel login = (EncryptedResponeModel) o;
        // Skips all work once the activity is destroyed, since every step below touches its views.
        if (activity.isDestroyed())
            return;

        activity.documentResponse = (ListAppraiseTrackingDocumentRespone) UiHelper.decryptAndParse(login, new Gson(), ListAppraiseTrackingDocumentRespone.class);

        if (activity.documentResponse.getData() != null) {

            for (ListAppraiseTrackingDocumentRespone.DataBean itemData : activity.documentResponse.getData()) {
                SPSpinnerModel itemModel = new SPSpinnerModel();
                // The "assignee - name" label needs both parts; for example "A" and "Report" give
                // "A - Report", while a missing part leaves an empty label rather than a partial
                // one.
                if (itemData.getAssignToName() != null && itemData.getName() != null) {
                    itemModel.DisplayName = itemData.getAssignToName().concat(" - ").concat(itemData.getName());
                } else {
                    itemModel.DisplayName = "";
                }

                itemModel.Code = itemData.getID();
                activity.spinnerModels.add(itemModel);

            }

            // With one item or none the arrow icon is replaced by the transparent one, since there
            // is nothing to choose between.
            activity.spinnerAdapter = new ArrowSpinnerAdapter(activity, R.layout.item_spinner_arrow_black,
                    R.layout.item_dropdown, activity.spinnerModels,
                    activity.spinnerModels.size() > 1 ? R.drawable.ic_down_black_vector : R.drawable.ic_transparent_vector);
            activity.jobSpinner.setAdapter(activity.spinnerAdapter);

            //set default 0
            activity.jobSpinner.setSelection(0);
            activity.loadingLayout.setVisibility(View.GONE);
        } else {
            // Null data closes the screen and shows the generic error toast.
            activity.finish();
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }

    }

    @Override
    public void onError(Throwable e) {
        if (activity.isDestroyed())
            return;

        // Only logs; the loading layout stays visible and no toast is shown. String.valueOf keeps
        // a null message from breaking the concat.
        Log.e(AppraiseListObserver.class.getName(), "Load list appraise: ".concat(String.valueOf(e.getMessage())));
    }

    @Override
    public void onComplete() {

    }
}
