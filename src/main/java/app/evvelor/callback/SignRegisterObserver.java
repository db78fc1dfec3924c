package app.evvelor.callback;

import android.app.Activity;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.CrudDocumentResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reply of crud-document sent by the register screen, either as a draft ("Lưu") or to start the
 * workflow ("Gửi"). Success closes the screen with RESULT_OK so the list reloads; a failure keeps
 * the form and shows the server's message.
 */
public class SignRegisterObserver implements Observer<String> {
    public final RegisterBusinessWorkflowActivity activity;
    public final boolean isDraft;

    public SignRegisterObserver(RegisterBusinessWorkflowActivity activity, boolean isDraft) {
        this.activity = activity;
        this.isDraft = isDraft;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String encryptedBody) {
        activity.hideProgressDialog();
        Gson gson = new Gson();
        CrudDocumentResponse response = gson.fromJson(CommonUtils.decryptPayload(encryptedBody), CrudDocumentResponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context,
                    isDraft ? R.string.text_workflow_registerbs_luuthanhcong : R.string.text_workflow_registerbs_guithanhcong));
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context, response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
