/*
 * Error handler for a comment-screen request. It only hides the progress dialog, so a failure
 * shows the user no message and leaves the screen's data untouched.
 */
package app.comment.handler;

import app.authorize.handler.BaseAuthorizeActivity;

import com.dravivo.sureportal.app.comment.CommentActivity;

import io.reactivex.functions.Consumer;

public final class CommentErrorConsumer implements Consumer<Throwable> {
	public final CommentActivity activity;

	@Override
	public final void accept(Throwable throwable) {
		// hideProgressDialog comes from the base activity, which skips the cancel once the
		// activity is destroyed.
		BaseAuthorizeActivity baseAuthorizeActivity = activity;
		String message = String.valueOf(throwable.getMessage());
		baseAuthorizeActivity.hideProgressDialog();
	}

	public CommentErrorConsumer(CommentActivity activity) {
		this.activity = activity;
	}
}
