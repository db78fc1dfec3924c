/*
 * Handles the saveTask reply for the assign screen. onNext hides the progress dialog, decrypts the
 * reply, parses it into a StatusCodeResponse, and stops if the activity is destroyed. A status
 * equal to STATUS_SUCCESS shows a success toast, sets RESULT_OK and finishes the screen. A null
 * response, a null STATUS_SUCCESS or any other code shows a generic error toast and keeps the
 * screen open so the user can retry. onError hides the dialog and shows the same error toast.
 */
package app.task.listener;

import android.app.Activity;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.AssignActionActivity;
import com.dravivo.sureportal.models.task.StatusCodeResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SaveTaskObserver implements Observer {
    public final AssignActionActivity activity;

    public SaveTaskObserver(AssignActionActivity assignActionActivity) {
        this.activity = assignActionActivity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        String t = (String) value;
        // The dialog is hidden before the destroyed check, so it is dismissed even when the rest
        // of the reply is dropped.
        this.activity.hideProgressDialog();
        StatusCodeResponse response = new Gson().fromJson(CommonUtils.decryptPayload(t), StatusCodeResponse.class);
        if (this.activity.isDestroyed()) {
            return;
        }
        if (response != null) {
            int code = response.getStatusCode();
            Integer num = ResultCodes.STATUS_SUCCESS;
            if (num != null && code == num.intValue()) {
                AssignActionActivity assignActionActivity = this.activity;
                CommonUtils.showShortToast(assignActionActivity.context, LanguageUtils.getLocalizedString(assignActionActivity.context, R.string.text_task_assign_giaoviecthanhcong));
                // RESULT_OK tells the caller the task was saved.
                this.activity.setResult(Activity.RESULT_OK);
                // The return skips the error toast below, which every non-success path reaches.
                this.activity.finish();
                return;
            }
        }
        AssignActionActivity assignActionActivity2 = this.activity;
        CommonUtils.showErrorToast(assignActionActivity2.context, LanguageUtils.getLocalizedString(assignActionActivity2.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onError(Throwable e) {
        this.activity.hideProgressDialog();
        AssignActionActivity assignActionActivity = this.activity;
        CommonUtils.showErrorToast(assignActionActivity.context, LanguageUtils.getLocalizedString(assignActionActivity.context, R.string.text_common_warning_xayraloi));
    }
}
