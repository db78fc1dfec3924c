/*
 * Closes SendMailActivity once the server confirms an email was sent. onNext logs the decrypted
 * payload and parses it. When the status is success and the data flag is true, it shows a success
 * toast and finishes; any other answer leaves the screen open with no message. onError logs the
 * failure and toasts the exception message.
 */
package app.assign.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.SendMailActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.SendMailRespone;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.api.codes.ResultCodes;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SendMailObserver implements Observer {
    private final SendMailActivity activity;

    public SendMailObserver(SendMailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel responeModel = (EncryptedResponeModel) o;
        Log.i("SendMail", CommonUtils.decryptAes(responeModel.getD()));
        SendMailRespone model = UiHelper.decryptAndParse(responeModel,
                new Gson(), SendMailRespone.class);
        // The status code and the boolean data must both agree, so a success status with false
        // data counts as not sent.
        if (model.getStatus() == ResultCodes.STATUS_SUCCESS && model.isData()) {
            CommonUtils.showToastIfNotEmpty(activity, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_sendemail_guimailthanhcong));
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("SendMail", "Send mail request failed", e);
        CommonUtils.showToastIfNotEmpty(activity, e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
