/*
 * Opens the file attached to a conversation item by calling ConversationFragment.openFile with the
 * position and comment given at construction. The listener argument must really be a
 * ConversationFragment, because the cast happens on every click.
 */
package app.ui.listener;

import android.view.View;

import app.adapter.CommentAdapter2;

import com.dravivo.sureportal.models.comment.Comment;
import com.dravivo.sureportal.views.fragments.utils.ConversationFragment;
import com.dravivo.sureportal.views.viewholder.ConversationNotMeViewHolder;

public class ConversationItemActionClickListener implements View.OnClickListener {

    public final CommentAdapter2.CommentListener fragment;
    /**
     * Fixed when the listener is built, so if the list shifts before the click the old index is
     * passed on.
     */
    public final int position;
    public final Comment comment;

    public ConversationItemActionClickListener(ConversationNotMeViewHolder holder, CommentAdapter2.CommentListener fragment, int position, Comment comment) {
        this.fragment = fragment;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        ((ConversationFragment) fragment).openFile(position, comment);
    }
}
