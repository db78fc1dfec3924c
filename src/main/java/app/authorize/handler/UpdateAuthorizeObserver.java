/*
 * Handles the encrypted reply to a delegation update. When the decrypted status equals the success
 * code, it closes the edit screen with an OK result. Both completion and error hide the progress
 * dialog, and an error also shows a localized warning toast. Any other status keeps the screen
 * open without a message.
 */
package app.authorize.handler;

import android.app.Activity;

import app.api.codes.ResultCodes;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.common.AddAuthorizeActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.AddAuthorizeResponse;

import app.ui.helpers.UiHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.dravivo.sureportal.R;
import app.util.CommonUtils;
import app.util.LanguageUtils;

public class UpdateAuthorizeObserver implements Observer<EncryptedResponeModel> {
	public final AddAuthorizeActivity activity;

	@Override
	public void onComplete() {
		activity.hideProgressDialog();
	}

	@Override
	public void onError(Throwable paramThrowable) {
		activity.hideProgressDialog();
		CommonUtils.showErrorToast(activity, LanguageUtils.getLocalizedString(activity, R.string.text_common_warning_xayraloi));
	}

	@Override
	public void onNext(EncryptedResponeModel paramEncryptedResponeModel) {
		// The status can only be read after the encrypted reply is decrypted and parsed into the
		// response model.
		AddAuthorizeResponse addAuthorizeResponse = UiHelper.decryptAndParse(paramEncryptedResponeModel, new Gson(), AddAuthorizeResponse.class);
		if (addAuthorizeResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
			// The OK result tells the screen that launched this one for a result that the
			// delegation changed.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
	}

	@Override
	public void onSubscribe(Disposable paramDisposable) {
	}

	public UpdateAuthorizeObserver(AddAuthorizeActivity activity) {
		this.activity = activity;
	}
}
