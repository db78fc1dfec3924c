/*
 * Checks the comment typed into the dialog, then builds a status update for the held ticket and
 * passes it to the fragment's presenter. An empty comment keeps the dialog open and sends nothing.
 */
package app.helpdesk.listener;

import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskMainFragment;

import app.helpdesk.presenter.HelpDeskTicketPresenter;
import app.timesheet.dialog.CommentDialog;

/**
 * Sends REOPEN for the ticket once a comment is given.
 */
public class ReopenTicketCommentListener implements CommentDialog.CommentListener {
    public final CommentDialog dialog;
    public final HDTicketModel ticket;
    public final HelpDeskMainFragment fragment;

    public ReopenTicketCommentListener(HelpDeskMainFragment helpDeskMainFragment, CommentDialog commentDialog, HDTicketModel hDTicketModel) {
        this.fragment = helpDeskMainFragment;
        this.dialog = commentDialog;
        this.ticket = hDTicketModel;
    }

    @Override
    public void onComment(View view, String str) {
        // Only an empty string is refused, so text made only of spaces passes.
        if (str.length() <= 0) {
            this.fragment.showMessage(this.fragment.getString(R.string.mesage_comment_invalid));
            return;
        }
        // The dialog is dismissed only after validation, so an empty comment leaves it open for
        // another try.
        this.dialog.dismiss();
        HDUpdateTicketStatusModel hDUpdateTicketStatusModel = new HDUpdateTicketStatusModel();
        hDUpdateTicketStatusModel.setTicketID(this.ticket.getID());
        hDUpdateTicketStatusModel.setComment(str);
        // REOPEN is the action code sent with the update. The next line's cast assumes the
        // fragment's presenter is a HelpDeskTicketPresenter.
        hDUpdateTicketStatusModel.setActionCode("REOPEN");
        ((HelpDeskTicketPresenter) this.fragment.presenter).updateTicketStatus(hDUpdateTicketStatusModel);
    }
}
