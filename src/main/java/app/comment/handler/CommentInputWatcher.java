/*
 * Shows the send icon while the message box holds text and hides it when the box is empty. Any
 * non-empty edit also clears lastDocument and uploadedDocuments, so typing discards documents
 * attached earlier.
 */
package app.comment.handler;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dravivo.sureportal.app.comment.CommentActivity;

public class CommentInputWatcher implements TextWatcher {
	public final CommentActivity activity;

	@Override
	public void afterTextChanged(Editable editable) {
		// This runs after each edit, so one character, even a space, shows the icon and drops the
		// documents.
		if (editable.toString().length() > 0) {
			activity.imgSend.setVisibility(View.VISIBLE);
			activity.lastDocument = null;
			activity.uploadedDocuments.clear();
			return;
		}
		activity.imgSend.setVisibility(View.GONE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public CommentInputWatcher(CommentActivity activity) {
		this.activity = activity;
	}
}
