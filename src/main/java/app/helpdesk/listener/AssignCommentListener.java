/*
 * Sends the comment from the assign dialog to the fragment's HelpDeskTicketPresenter as a ticket
 * status update. The update carries the ticket ID, the comment, a QA flag, the selected category
 * and the selected owner. The category is found by indexing categorySpinner's position into the
 * ticket's category list. The owner is found by indexing the fragment's ownerSpinner position into
 * fragment.users, so each spinner must list items in the same order as its backing list. An empty
 * comment only shows an error message.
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
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;

import java.util.List;

public class AssignCommentListener implements CommentDialog.CommentListener {
    public final HelpDeskMainFragment fragment;
    public final CommentAssignDialog dialog;
    public final HDTicketModel ticket;
    public final Spinner categorySpinner;

    public AssignCommentListener(HelpDeskMainFragment fragment, CommentAssignDialog dialog, HDTicketModel ticket, Spinner categorySpinner) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.ticket = ticket;
        this.categorySpinner = categorySpinner;
    }

    @Override
    public void onComment(View v, String comment) {
        // The dialog is dismissed only in this branch, so on an empty comment it stays up while
        // the error message shows.
        if (comment.length() > 0) {
            boolean addQA = false;
            // The QA flag stays false when the dialog's layout has no chk_add_qa checkbox.
            CheckBox chkAddQA = dialog.findViewById(R.id.chk_add_qa);
            if (chkAddQA != null) {
                addQA = chkAddQA.isChecked();
            }
            dialog.dismiss();

            HDUpdateTicketStatusModel hdUpdateTicketStatusModel = new HDUpdateTicketStatusModel();

            hdUpdateTicketStatusModel.setTicketID(ticket.getID());
            hdUpdateTicketStatusModel.setComment(comment);
            hdUpdateTicketStatusModel.setSaveToQA(addQA);
            hdUpdateTicketStatusModel.setActionCode("GET_TICKET");
            // getSelectedItemPosition returns -1 when nothing is selected, and the category ID is
            // then left unset; position 2 picks the third entry of getHDCategories().
            int categoryPosition = categorySpinner.getSelectedItemPosition();
            if (categoryPosition > -1) {
                hdUpdateTicketStatusModel.setCategoryID(((HDCategoryModel) ticket.getHDCategories().get(categoryPosition)).getID());
            }
            int selectedCategoryPosition = categorySpinner.getSelectedItemPosition();
            if (selectedCategoryPosition > -1) {
                hdUpdateTicketStatusModel.setCategoryID(((HDCategoryModel) ticket.getHDCategories().get(selectedCategoryPosition)).getID());
            }

            Spinner ownerSpinner = fragment.ownerSpinner;
            if (ownerSpinner != null) {
                int selectedOwnerPosition = ownerSpinner.getSelectedItemPosition();
                // The owner user ID is set only when the owner spinner exists, has a selection and
                // fragment.users is non-null; position 1 maps to users.get(1).
                if (selectedOwnerPosition > -1) {
                    List<UserModel> users = fragment.users;
                    if (users != null)
                        hdUpdateTicketStatusModel.setUserID(users.get(selectedOwnerPosition).getID());
                }
            }

            // The request reaches the presenter with this action code, since it replaces the one
            // set above.
            hdUpdateTicketStatusModel.setActionCode("ASSIGN");

            ((HelpDeskTicketPresenter) fragment.presenter).updateTicketStatus(hdUpdateTicketStatusModel);
        } else {
            fragment.showMessage(fragment.getString(R.string.mesage_comment_invalid));
        }
    }
}
