/*
 * Handles the server's answer to approving or returning a task's extension request on
 * ReviewExtendActionActivity. The progress dialog opened before the request is closed on every
 * outcome. On success a toast chosen by the action value is shown and the activity finishes
 * reporting RESULT_OK to the screen that started it; on failure the server's message is shown, or
 * a generic one if the reply could not be parsed.
 */
package app.task.listener;

import android.app.Activity;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ReviewExtendActionActivity;
import com.dravivo.sureportal.models.task.StatusCodeResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ConfirmExtendObserver implements Observer<String> {
    public final ReviewExtendActionActivity activity;
    /**
     * The action code taken from the clicked header item, kept only to pick the success message.
     */
    public final int action;

    public ConfirmExtendObserver(final ReviewExtendActionActivity activity, final int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override
    public void onNext(final String t) {
        // Hidden before the destroyed check, so the dialog is dismissed even if the screen is
        // going away.
        activity.hideProgressDialog();
        final Gson gson = new Gson();
        final var payload = CommonUtils.decryptPayload(t);
        final StatusCodeResponse response = gson.fromJson(payload, StatusCodeResponse.class);
        if (!activity.isDestroyed()) {
            if (response != null && ResultCodes.STATUS_SUCCESS != null
                    && response.getStatusCode() == ResultCodes.STATUS_SUCCESS) {
                // action 9 approves the extension, any other action returns it
                if (this.action == 9) {
                    CommonUtils.showShortToast(activity.context, activity.getString(R.string.text_task_reviewextend_duyetgiahanthanhcong));
                } else CommonUtils.showShortToast(activity.context, activity.getString(R.string.text_task_reviewextend_tralaithanhcong));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                // show error
                CommonUtils.showErrorToast(activity.context, response != null
                        ? response.getMessage()
                        : activity.getString(R.string.text_common_warning_xayraloi));
            }
        }
    }

    @Override
    public void onError(final Throwable e) {
        // A failed request closes the dialog too and shows the generic error, without checking
        // whether the activity is destroyed.
        activity.hideProgressDialog();
        CommonUtils.showErrorToast(activity.context, activity.getString(R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {
    }
}
