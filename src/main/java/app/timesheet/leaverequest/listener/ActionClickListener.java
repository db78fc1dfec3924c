/*
 * Handles a click on one of three action buttons in an alert dialog for a leave request. If the
 * dialog's comment field holds text, it closes the dialog and asks the search activity's presenter
 * to move the request to the workflow status tied to that button. An empty field leaves the dialog
 * open and shows an invalid-comment toast. The button is the view given to the constructor, not
 * the view passed to onClick, so each instance serves one button.
 */
package app.timesheet.leaverequest.listener;

import android.view.View;
import android.widget.EditText;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.view.SearchLeaveRequestActivity;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import androidx.appcompat.app.AlertDialog;

public class ActionClickListener implements View.OnClickListener {

    public final SearchLeaveRequestActivity activity;
    public final EditText                   commentInput;
    public final AlertDialog                          dialog;
    public final LeaveRequestModel          model;
    /**
     * The action button whose id picks the status code; set once in the constructor and read on
     * every click.
     */
    public final View                       view;

    public ActionClickListener(final SearchLeaveRequestActivity a, final View v, final EditText e,
                               final AlertDialog l, final LeaveRequestModel m) {
        super();
        this.activity = a;
        this.view = v;
        this.commentInput = e;
        this.dialog = l;
        this.model = m;
    }

    @Override
    public void onClick(final View v) {
        // Ids other than approve, return and cancel reach the empty default, so the click does
        // nothing.
        switch (this.view.getId()) {
            case R.id.btn_approve: {
                if (this.commentInput.getText() != null && UiHelper.getTextLength(this.commentInput) > 0) {
                    // The dialog closes before the request is sent, so it stays closed whatever
                    // the server replies; the comment is still read from the field after this.
                    this.dialog.dismiss();
                    // Approve sends the code WF-Next with the typed comment for this one request.
                    this.activity.presenter.updateStatus(this.model, "WF-Next", this.commentInput.getText().toString());
                } else {
                    CommonUtils.showToastIfNotEmpty(this.activity, this.activity.getString(R.string.mesage_leave_request_comment_invalid));
                }
                break;
            }
            case R.id.btn_return: {
                if (this.commentInput.getText() != null && UiHelper.getTextLength(this.commentInput) > 0) {
                    this.dialog.dismiss();
                    this.activity.presenter.updateStatus(this.model, "WF-Reject", this.commentInput.getText().toString());
                } else {
                    CommonUtils.showToastIfNotEmpty(this.activity, this.activity.getString(R.string.mesage_leave_request_comment_invalid));
                }
                break;
            }
            case R.id.btn_cancel: {
                if (this.commentInput.getText() != null && UiHelper.getTextLength(this.commentInput) > 0) {
                    this.dialog.dismiss();
                    this.activity.presenter.updateStatus(this.model, "WF-Cancel", this.commentInput.getText().toString());
                } else {
                    CommonUtils.showToastIfNotEmpty(this.activity, this.activity.getString(R.string.mesage_leave_request_comment_invalid));
                }
                break;
            }
            default:
        }
    }
}
