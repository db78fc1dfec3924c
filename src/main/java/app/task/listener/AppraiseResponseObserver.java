/*
 * Receives the review response for the appraise screen. onNext parses the string result into a
 * StatusCodeResponse. A status equal to ResultCodes.STATUS_SUCCESS shows a success toast, sets
 * RESULT_OK and finishes the activity. Any other status, a null parse or a transport error shows a
 * generic error toast, and both onNext and onError hide the progress dialog first.
 */
package app.task.listener;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.AppraiseActionActivity;
import com.dravivo.sureportal.models.task.StatusCodeResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AppraiseResponseObserver implements Observer {
    public final AppraiseActionActivity activity;

    @Override
    public void onComplete() {
    }

    public AppraiseResponseObserver(AppraiseActionActivity appraiseActionActivity) {
        this.activity = appraiseActionActivity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable th) {
        this.activity.hideProgressDialog();
        Context context = this.activity.context;
        CommonUtils.showErrorToast(context, LanguageUtils.getLocalizedString(context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onNext(Object obj) {
        // The Retrofit call emits a String; any other type would fail this cast.
        String str = (String) obj;
        // Hidden before the destroyed check, so the dialog does not stay up even when the activity
        // is gone.
        this.activity.hideProgressDialog();
        Gson gson = new Gson();
        StatusCodeResponse statusCodeResponse = gson.fromJson(CommonUtils.decryptPayload(str), StatusCodeResponse.class);
        // A destroyed activity gets no toast, result or finish, but the dialog has already been
        // hidden.
        if (!this.activity.isDestroyed()) {
            if (statusCodeResponse != null) {
                int statusCode = statusCodeResponse.getStatusCode();
                Integer num = ResultCodes.STATUS_SUCCESS;
                // If STATUS_SUCCESS is null, every response falls through to the error toast.
                if (num != null && statusCode == num.intValue()) {
                    Context context = this.activity.context;
                    CommonUtils.showShortToast(context, LanguageUtils.getLocalizedString(context, R.string.text_task_process_danhgiathanhcong));
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.finish();
                    return;
                }
            }
            // Reached for a null parse and for any status other than success.
            Context context = this.activity.context;
            CommonUtils.showErrorToast(context, LanguageUtils.getLocalizedString(context, R.string.text_common_warning_xayraloi));
        }
    }
}
