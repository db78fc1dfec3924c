/*
 * Resends a comment's content through the conversation fragment when a reply control is clicked.
 * The listener arrives typed as CommentAdapter2.CommentListener and is cast to
 * ConversationFragment only inside onClick, so an object of another type fails with
 * ClassCastException at click time, not at construction.
 */
package app.ui.listener;

import android.view.View;

import app.adapter.CommentAdapter2;

import com.dravivo.sureportal.models.comment.Comment;
import com.dravivo.sureportal.views.fragments.utils.ConversationFragment;
import com.dravivo.sureportal.views.viewholder.ConversationMeViewHolder;

public class CommentReplyClickListener implements View.OnClickListener {

    public final ConversationMeViewHolder holder;
    public final CommentAdapter2.CommentListener fragment;
    public final Comment comment;

    public CommentReplyClickListener(ConversationMeViewHolder holder, CommentAdapter2.CommentListener fragment, Comment comment) {
        this.holder = holder;
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // Read when the click happens, not when the row was bound, so it follows the holder if
        // rows moved in between; it is RecyclerView.NO_POSITION (-1) if the holder is no longer
        // laid out.
        int position = holder.getLayoutPosition();
        ((ConversationFragment) fragment).sendComment(comment.getContent(), null, position, false);
    }
}
