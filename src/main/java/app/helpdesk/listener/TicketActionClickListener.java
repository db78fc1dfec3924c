/*
 * Sends a ticket status change chosen in the search screen's action dialog. The action comes from
 * actionView's id, not from the clicked view. Every action needs a non-empty comment. On success,
 * the dialog is dismissed, the model is filled and TicketStatusPresenter.updateTicketStatus runs.
 * ASSIGN also sends a category and an owner, FORWARD sends only a category, and the rest send only
 * the comment.
 */
package app.helpdesk.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.dravivo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;

import app.helpdesk.presenter.TicketStatusPresenter;
import app.util.CommonUtils;

import java.util.List;

public class TicketActionClickListener implements View.OnClickListener {
    public final SearchHelpDeskActivity activity;
    public final EditText commentInput;
    /**
     * Its selected position indexes the ticket's getHDCategories() list, so both must list items
     * in the same order.
     */
    public final Spinner categorySpinner;
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * The view whose id picks the action. The clicked view only triggers the request.
     */
    public final View actionView;
    public final HDTicketModel ticket;

    public TicketActionClickListener(SearchHelpDeskActivity currentActivity, HDTicketModel ticket, EditText edtt, View view, androidx.appcompat.app.AlertDialog dialog2, Spinner spinner) {
        this.activity = currentActivity;
        this.ticket = ticket;
        this.commentInput = edtt;
        this.actionView = view;
        this.dialog = dialog2;
        this.categorySpinner = spinner;
    }

    @Override
    public void onClick(View view) {
        HDUpdateTicketStatusModel hDUpdateTicketStatusModel = new HDUpdateTicketStatusModel();
        hDUpdateTicketStatusModel.setTicketID(this.ticket.getID());
        // The comment is set before validation, and a failed check discards the model.
        String comment = this.commentInput.getText().toString();
        hDUpdateTicketStatusModel.setComment(comment);
        switch (this.actionView.getId()) {
            case R.id.btn_assign:
                // An empty comment shows a toast and returns, leaving the dialog open for
                // correction.
                if (comment.length() <= 0) {
                    CommonUtils.showToastIfNotEmpty(this.activity, this.activity.getString(R.string.mesage_leave_request_comment_invalid));
                    return;
                }
                // Dismissal happens only after validation and before the request is sent.
                this.dialog.dismiss();
                int selectedItemPosition = this.categorySpinner.getSelectedItemPosition();
                // -1 is Spinner's no-selection value, and in that case no category is set.
                // Example: position 2 sends the ID of getHDCategories().get(2).
                if (selectedItemPosition > -1) {
                    hDUpdateTicketStatusModel.setCategoryID(((HDCategoryModel) this.ticket.getHDCategories().get(selectedItemPosition)).getID());
                }
                Spinner ownerSpinner = this.activity.ownerSpinner;
                // Both the owner spinner and users come from the activity, and a missing one skips
                // the user ID. The same position indexes both, so users must match the spinner's
                // order.
                if (ownerSpinner != null) {
                    int ownerPosition = ownerSpinner.getSelectedItemPosition();
                    if (ownerPosition > -1) {
                        List<UserModel> users = this.activity.users;
                        if (users != null) {
                            hDUpdateTicketStatusModel.setUserID(users.get(ownerPosition).getID());
                        }
                    }
                }
                hDUpdateTicketStatusModel.setActionCode("ASSIGN");
                ((TicketStatusPresenter) this.activity.presenter).updateTicketStatus(hDUpdateTicketStatusModel);
                return;
            case R.id.btn_cancel:
                if (comment.length() <= 0) {
                    CommonUtils.showToastIfNotEmpty(this.activity, this.activity.getString(R.string.mesage_leave_request_comment_invalid));
                    return;
                }
                this.dialog.dismiss();
                hDUpdateTicketStatusModel.setActionCode("CANCEL");
                ((TicketStatusPresenter) this.activity.presenter).updateTicketStatus(hDUpdateTicketStatusModel);
                return;
            case R.id.btn_close:
                if (comment.length() <= 0) {
                    CommonUtils.showToastIfNotEmpty(this.activity, this.activity.getString(R.string.mesage_leave_request_comment_invalid));
                    return;
                }
                this.dialog.dismiss();
                hDUpdateTicketStatusModel.setActionCode("CLOSE");
                ((TicketStatusPresenter) this.activity.presenter).updateTicketStatus(hDUpdateTicketStatusModel);
                return;
            case R.id.btn_forward:
                if (comment.length() <= 0) {
                    CommonUtils.showToastIfNotEmpty(this.activity, this.activity.getString(R.string.mesage_leave_request_comment_invalid));
                    return;
                }
                this.dialog.dismiss();
                // FORWARD sends a category like ASSIGN but never a user ID.
                int categoryPosition = this.categorySpinner.getSelectedItemPosition();
                if (categoryPosition > -1) {
                    hDUpdateTicketStatusModel.setCategoryID(((HDCategoryModel) this.ticket.getHDCategories().get(categoryPosition)).getID());
                }
                hDUpdateTicketStatusModel.setActionCode("FORWARD");
                ((TicketStatusPresenter) this.activity.presenter).updateTicketStatus(hDUpdateTicketStatusModel);
                return;
            case R.id.btn_get_ticket:
                // GET_TICKET sends only the ticket ID and comment.
                if (comment.length() <= 0) {
                    CommonUtils.showToastIfNotEmpty(this.activity, this.activity.getString(R.string.mesage_leave_request_comment_invalid));
                    return;
                }
                this.dialog.dismiss();
                hDUpdateTicketStatusModel.setActionCode("GET_TICKET");
                ((TicketStatusPresenter) this.activity.presenter).updateTicketStatus(hDUpdateTicketStatusModel);
                return;
            case R.id.btn_reopen:
                // REOPEN sends only the ticket ID and comment.
                if (comment.length() <= 0) {
                    CommonUtils.showToastIfNotEmpty(this.activity, this.activity.getString(R.string.mesage_leave_request_comment_invalid));
                    return;
                }
                this.dialog.dismiss();
                hDUpdateTicketStatusModel.setActionCode("REOPEN");
                ((TicketStatusPresenter) this.activity.presenter).updateTicketStatus(hDUpdateTicketStatusModel);
                return;
            // Any other id leaves the dialog open and sends nothing.
            default:
        }
    }
}
