/*
 * Handles the reply to a task extension request sent from ExtendActionActivity. The progress
 * dialog is closed first, then the encrypted reply is decrypted and parsed into a
 * StatusCodeResponse. While the activity is alive, a success status shows a localized confirmation
 * and finishes the activity with RESULT_OK.
 */
package app.task.listener;

import android.app.Activity;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ExtendActionActivity;
import com.dravivo.sureportal.models.task.StatusCodeResponse;

import app.api.codes.ResultCodes;
import app.util.LanguageUtils;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ExtendActionObserver implements Observer<String> {
    public final ExtendActionActivity activity;

    public ExtendActionObserver(final ExtendActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override
    public void onNext(final String t) {
        activity.hideProgressDialog();
        final Gson gson = new Gson();
        final var payload = CommonUtils.decryptPayload(t);
        final StatusCodeResponse response = gson.fromJson(payload, StatusCodeResponse.class);
        // Any other outcome, including an unparsable reply, shows the same generic localized
        // error; unlike ConfirmExtendObserver, the server's own message is not shown.
        if (!activity.isDestroyed()) {
            if (response != null && ResultCodes.STATUS_SUCCESS != null
                    && response.getStatusCode() == ResultCodes.STATUS_SUCCESS) {
                    CommonUtils.showShortToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_task_extend_giahanthanhcong));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                // show error
                CommonUtils.showErrorToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
            }
        }
    }

    @Override
    public void onError(final Throwable e) {
        // A failed request closes the dialog and shows the generic error, whether or not the
        // activity has been destroyed.
        activity.hideProgressDialog();
        CommonUtils.showErrorToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {
    }
}
