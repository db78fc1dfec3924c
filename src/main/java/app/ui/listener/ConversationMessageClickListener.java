/*
 * Opens an image preview for a tapped conversation message. It casts the CommentAdapter2 listener
 * to ConversationFragment and calls openImagePreview with the captured position and Comment.
 */
package app.ui.listener;

import android.view.View;

import com.dravivo.sureportal.models.comment.Comment;
import com.dravivo.sureportal.views.fragments.utils.ConversationFragment;
import com.dravivo.sureportal.views.viewholder.ConversationMeViewHolder;

import app.adapter.CommentAdapter2;

public class ConversationMessageClickListener implements View.OnClickListener {
    public final CommentAdapter2.CommentListener listener;
    public final int position;
    public final Comment comment;

    public ConversationMessageClickListener(ConversationMeViewHolder holder, CommentAdapter2.CommentListener listener, int position, Comment comment) {
        this.listener = listener;
        this.position = position;
        this.comment = comment;
    }

    /**
     * There is no null check, so the listener must be a non-null ConversationFragment. Null causes
     * a NullPointerException, and any other implementation causes a ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((ConversationFragment) listener).openImagePreview(position, comment);
    }
}
