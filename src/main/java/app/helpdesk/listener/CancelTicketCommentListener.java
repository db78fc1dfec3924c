/*
 * Turns a comment typed into a CommentDialog into a CANCEL request for one help-desk ticket.
 * onComment checks the text, reads the dialog's Q&A flag, closes the dialog, fills an
 * HDUpdateTicketStatusModel and hands it to the fragment's presenter.
 */
package app.helpdesk.listener;

import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskMainFragment;

import app.helpdesk.presenter.HelpDeskTicketPresenter;
import app.timesheet.dialog.CommentDialog;

public class CancelTicketCommentListener implements CommentDialog.CommentListener {
    public final CommentDialog dialog;
    public final HDTicketModel ticket;
    public final HelpDeskMainFragment fragment;


    public CancelTicketCommentListener(HelpDeskMainFragment helpDeskMainFragment, CommentDialog commentDialog, HDTicketModel hDTicketModel) {
        this.fragment = helpDeskMainFragment;
        this.dialog = commentDialog;
        this.ticket = hDTicketModel;
    }

    @Override
    public void onComment(View view, String str) {
        // Only an empty string is rejected, so a comment of two spaces (length 2) passes. On
        // rejection the dialog stays open for another try. str must not be null.
        if (str.length() <= 0) {
            this.fragment.showMessage(this.fragment.getString(R.string.mesage_comment_invalid));
            return;
        }
        // The flag is read before dismiss so it is taken while the dialog is still showing.
        boolean isQaChecked = this.dialog.isQaChecked();
        this.dialog.dismiss();
        HDUpdateTicketStatusModel hDUpdateTicketStatusModel = new HDUpdateTicketStatusModel();
        hDUpdateTicketStatusModel.setTicketID(this.ticket.getID());
        hDUpdateTicketStatusModel.setComment(str);
        hDUpdateTicketStatusModel.setSaveToQA(isQaChecked);
        // The fragment's presenter must be a HelpDeskTicketPresenter, or the cast below throws.
        hDUpdateTicketStatusModel.setActionCode("CANCEL");
        ((HelpDeskTicketPresenter) this.fragment.presenter).updateTicketStatus(hDUpdateTicketStatusModel);
    }
}
