/*
 * Reports the result of a task-handling request back to ProcessActionActivity. The encrypted
 * response string is decrypted and parsed with Gson. A success status code shows a toast, sets
 * RESULT_OK and finishes the activity. Any other outcome leaves the screen open with a warning.
 */
package app.task.listener;

import android.app.Activity;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ProcessActionActivity;
import com.dravivo.sureportal.models.task.StatusCodeResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

public final class HandleTaskObserver implements Observer<String> {
    public final ProcessActionActivity activity;

    public HandleTaskObserver(ProcessActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // The dialog shown by ProcessActionHeaderListener before subscribing is hidden on error as
        // well, so the screen does not stay blocked.
        this.activity.hideProgressDialog();
        ProcessActionActivity activity = this.activity;
        CommonUtils.showWarning(activity.context, activity.getString(R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onNext(String t) {
        // The dialog is hidden before the isDestroyed check, so it is dismissed even when no
        // further UI work follows.
        this.activity.hideProgressDialog();
        Gson gson = new Gson();
        StatusCodeResponse response = gson.fromJson(CommonUtils.decryptPayload(t), StatusCodeResponse.class);
        if(!this.activity.isDestroyed()) {
            if(response != null) {
                int statusCode = response.getStatusCode();
                Integer successCode = ResultCodes.STATUS_SUCCESS;
                // STATUS_SUCCESS is a boxed Integer, so it is null-checked before unboxing to
                // avoid a NullPointerException.
                if(successCode != null && statusCode == successCode.intValue()) {
                    ProcessActionActivity activity = this.activity;
                    CommonUtils.showShortToast(activity.context, activity.getString(R.string.text_task_process_xulythanhcong));
                    // RESULT_OK tells the caller the action went through.
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.finish();
                    return;
                }
            }

            // This is reached for a null parsed response or any non-success code, and the activity
            // stays open so the user can retry.
            ProcessActionActivity activity = this.activity;
            CommonUtils.showWarning(activity.context, activity.getString(R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
