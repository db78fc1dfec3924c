/*
 * Header callbacks for the comment screen. Only the left image acts, and it goes through
 * onBackPressed so the activity's normal back handling runs. The three right buttons do nothing.
 */
package app.comment.handler;

import com.dravivo.sureportal.app.comment.CommentActivity;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class CommentHeaderListener implements SPHeader.SPHeaderListener {
    public final CommentActivity activity;

    @Override
    public void onImageLeftClick() {
        activity.onBackPressed();
    }

    public CommentHeaderListener(CommentActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onRightOneClick() {

    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
