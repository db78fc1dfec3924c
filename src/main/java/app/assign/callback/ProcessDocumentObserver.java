/*
 * Handles the server's answer to processing a document on ProcessActivity. onNext decrypts the
 * response once for logging and again through UiHelper.decryptAndParse. On a success status it
 * shows a success toast and ends the screen with RESULT_OK and the document id under ID_DOCUMENT.
 * onError logs the message and hides the progress dialog.
 */
package app.assign.callback;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.ProcessTrackingDocumentRespone;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.api.codes.ResultCodes;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProcessDocumentObserver implements Observer {

    private final ProcessActivity activity;

    public ProcessDocumentObserver(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Not use
    }

    @Override
    public void onNext(Object value) {
        EncryptedResponeModel responeModel = (EncryptedResponeModel) value;
        // The decrypted JSON is logged in full at info level before it is parsed.
        final String jsonDecrypted = CommonUtils.decryptAes(responeModel.getD());
        Log.i("ProcessTrackingDocument", jsonDecrypted);
        ProcessTrackingDocumentRespone respone = UiHelper.decryptAndParse(responeModel,
                new Gson(), ProcessTrackingDocumentRespone.class);
        // Only a success status ends the screen. Any other status hides the progress dialog, shows
        // the generic warning and leaves the screen open.
        if (respone.getStatus() == ResultCodes.STATUS_SUCCESS) {
            // On success with a destroyed activity, nothing is shown and no result is set.
            if (activity.isDestroyed())
                return;
            activity.hideProgressDialog();
            CommonUtils.showToastIfNotEmpty(activity, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_processdocument_xulythanhcong));
            final Intent intent = new Intent();
            intent.putExtra("ID_DOCUMENT", activity.documentId);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else if (!activity.isDestroyed()) {
            activity.hideProgressDialog();
            CommonUtils.showToastIfNotEmpty(activity, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        // getMessage() may be null; String.valueOf turns that into the text "null", so Log.i
        // always gets a string.
        Log.i("ProcessDocumentError", String.valueOf(e.getMessage()));
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        // Not use
    }
}
