/*
 * Handles the reply to posting a comment. The payload is decrypted and parsed, and on the success
 * status code the message box is cleared and the comments are reloaded through loadComments(true).
 * Errors and completion only hide the progress dialog, so a failed post keeps the typed text and
 * shows no message.
 */
package app.comment.handler;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.comment.CommentActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.comment.AddCommentResponseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CommentPostObserver implements Observer<EncryptedResponeModel> {
	public final CommentActivity activity;

	@Override
	public void onComplete() {
		activity.hideProgressDialog();
	}

	@Override
	public void onError(Throwable e) {
		activity.hideProgressDialog();
	}

	@Override
	public void onNext(EncryptedResponeModel response) {
		// Here the raw D field is decrypted with CommonUtils.decryptPayload and then parsed with
		// Gson.
		AddCommentResponseModel addCommentResponseModel = new Gson().fromJson(CommonUtils.decryptPayload(response.getD()), AddCommentResponseModel.class);
		if (addCommentResponseModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
			// The box is cleared before the reload starts, so the text is gone only once the
			// server reports success.
			activity.edtMessage.setText("");
			activity.loadComments(true);
		}
	}

	@Override
	public void onSubscribe(Disposable d) {
	}

	public CommentPostObserver(CommentActivity activity) {
		this.activity = activity;
	}
}
