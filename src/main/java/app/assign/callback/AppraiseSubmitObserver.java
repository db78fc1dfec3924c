/*
 * Handles the reply to submitting an appraisal for the document selected in
 * AppraiseAndReviewActivity's job spinner. On success the submitted entry is removed from both the
 * response data and the adapter. Then either the next entry is bound or, when none remain, the
 * activity returns RESULT_OK with the document id and finishes. Any other status shows the common
 * warning toast and leaves the list as it is.
 */
package app.assign.callback;

import android.app.Activity;
import android.content.Intent;

import app.api.codes.ResultCodes;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.AppraiseTrackingDocumentRespone;

import io.reactivex.disposables.Disposable;

public class AppraiseSubmitObserver implements io.reactivex.Observer {

    public final AppraiseAndReviewActivity activity;

    public AppraiseSubmitObserver(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel login = (EncryptedResponeModel) o;
        if (activity.isDestroyed())
            return;
        // The dialog is hidden before parsing so it closes on both outcomes.
        activity.hideProgressDialog();
        Gson gson = new Gson();
        AppraiseTrackingDocumentRespone loginResult = (AppraiseTrackingDocumentRespone) UiHelper.decryptAndParse(login, gson, AppraiseTrackingDocumentRespone.class);

        if (loginResult.getStatus() == ResultCodes.STATUS_SUCCESS && loginResult.isData()) {
            CommonUtils.showToastIfNotEmpty(activity, activity.getString(R.string.toast_appraise_extend_success));
            // The position is read before removal, and data and adapter share indexes, so removing
            // the same position from both keeps them aligned. For example, with three entries and
            // position 1 submitted, two remain and the former entry 2 moves to index 1.
            int current = activity.jobSpinner.getSelectedItemPosition();
            activity.documentResponse.getData().remove(current);
            activity.spinnerAdapter.removeItemAt(current);
            activity.editTextOpinionAppraise.setText("");

            if (activity.spinnerAdapter.getCount() == 0) {
                Intent intent = new Intent();
                intent.putExtra("ID_DOCUMENT", activity.documentId);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                // Selection and binding restart at index 0 rather than the old position, which may
                // now be past the end.
                activity.jobSpinner.setSelection(0);
                AppraiseAndReviewActivity.bindDocument(activity, 0);
            }
        } else {
            CommonUtils.showToastIfNotEmpty(activity, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isDestroyed())
            return;
        activity.hideProgressDialog();

        // Failures hide the dialog and toast the throwable's message, leaving the list unchanged.
        CommonUtils.showToastIfNotEmpty(activity, e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
