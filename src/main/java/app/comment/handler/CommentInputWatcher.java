package app.comment.handler;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dravivo.sureportal.app.comment.CommentActivity;

public class CommentInputWatcher implements TextWatcher {
	public final CommentActivity activity;

	@Override
	public void afterTextChanged(Editable paramEditable) {
		// Any text shows the send button and drops the last document and the uploaded ones; empty
		// text hides the button.
		if (paramEditable.toString().length() > 0) {
			activity.imgSend.setVisibility(View.VISIBLE);
			activity.lastDocument = null;
			activity.uploadedDocuments.clear();
			return;
		}
		activity.imgSend.setVisibility(View.GONE);
	}

	@Override
	public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
	}

	@Override
	public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
	}

	public CommentInputWatcher(CommentActivity activity) {
		this.activity = activity;
	}
}
