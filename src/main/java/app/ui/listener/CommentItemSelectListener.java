/*
 * Responds to a tap on a comment row by opening that row's file comment through
 * CommentActivity.showFileComment with the captured position.
 */
package app.ui.listener;

import android.view.View;

import com.dravivo.sureportal.app.comment.CommentActivity;
import com.dravivo.sureportal.views.viewholder.CommentViewHolder;

import app.adapter.CommentAdapter;

public class CommentItemSelectListener implements View.OnClickListener {
    public final CommentAdapter.CommentListener listener;
    public final int position;

    /**
     * The holder is not stored, and the position is fixed here, so it does not follow later moves
     * of the row.
     */
    public CommentItemSelectListener(CommentViewHolder holder, CommentAdapter.CommentListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            ((CommentActivity) listener).showFileComment(position);
        }
    }
}
