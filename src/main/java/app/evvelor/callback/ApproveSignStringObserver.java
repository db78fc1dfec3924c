package app.evvelor.callback;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.ApproveSignBusinessWorkflowActivity;
import com.dravivo.sureportal.models.MessageApiResponse;

import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reply of the sign server's sendOtp, asked for by the signing screen's timer button for the
 * selected signer. The server's message (sent, or why not) is shown as a toast.
 */
public class ApproveSignStringObserver implements Observer<String> {
    public final ApproveSignBusinessWorkflowActivity activity;

    public ApproveSignStringObserver(ApproveSignBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String encryptedResult) {
        Gson gson = new Gson();
        MessageApiResponse response = gson.fromJson(CommonUtils.decryptPayload(encryptedResult), MessageApiResponse.class);
        CommonUtils.showToastIfNotEmpty(activity.context, response.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
