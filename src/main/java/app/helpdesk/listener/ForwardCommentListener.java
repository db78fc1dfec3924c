/*
 * Sends the comment from the forward dialog to the fragment's HelpDeskTicketPresenter as a status
 * update with action code FORWARD. The update packs the ticket ID, the comment, the QA flag and
 * the selected category. No owner is chosen here, and an empty comment only shows an error
 * message.
 */
package app.helpdesk.listener;

import app.helpdesk.presenter.HelpDeskTicketPresenter;
import app.timesheet.dialog.CommentDialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskMainFragment;

public class ForwardCommentListener implements CommentDialog.CommentListener {

    public final HelpDeskMainFragment fragment;
    public final CommentWithOptionDialog dialog;
    public final HDTicketModel ticket;
    public final Spinner categorySpinner;

    public ForwardCommentListener(HelpDeskMainFragment fragment, CommentWithOptionDialog forwardDialog, HDTicketModel ticket, Spinner categorySpinner) {
        this.fragment = fragment;
        dialog = forwardDialog;
        this.ticket = ticket;
        this.categorySpinner = categorySpinner;
    }

    @Override
    public void onComment(View v, String comment) {
        // Only a non-empty comment dismisses the dialog; otherwise it stays up while the error
        // message shows.
        if (comment.length() > 0) {
            boolean addQA = false;
            // With no chk_add_qa checkbox in the dialog layout, the QA flag stays false.
            CheckBox chkAddQA = dialog.findViewById(R.id.chk_add_qa);
            if (chkAddQA != null) {
                addQA = chkAddQA.isChecked();
            }
            dialog.dismiss();

            HDUpdateTicketStatusModel hdUpdateTicketStatusModel = new HDUpdateTicketStatusModel();

            hdUpdateTicketStatusModel.setTicketID(ticket.getID());
            hdUpdateTicketStatusModel.setComment(comment);
            hdUpdateTicketStatusModel.setSaveToQA(addQA);
            // A position of -1 means no category is selected, so the category ID is left unset.
            // Otherwise the position indexes getHDCategories() directly, so position 0 sends the
            // first category's ID.
            int categoryPosition = categorySpinner.getSelectedItemPosition();
            if (categoryPosition > -1) {
                hdUpdateTicketStatusModel.setCategoryID(((HDCategoryModel) ticket.getHDCategories().get(categoryPosition)).getID());
            }
            hdUpdateTicketStatusModel.setActionCode("FORWARD");
            ((HelpDeskTicketPresenter) fragment.presenter).updateTicketStatus(hdUpdateTicketStatusModel);
        } else {
            fragment.showMessage(fragment.getString(R.string.mesage_comment_invalid));
        }
    }
}
