/*
 * Receives the text from a comment dialog and, when it is not empty, closes the dialog and sends a
 * status change for one leave request through the fragment's presenter. The status code comes from
 * the id of the button given to the constructor. Approve sends WF-Next, return sends WF-Reject and
 * cancel sends WF-Cancel.
 */
package app.timesheet.leaverequest.listener;

import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.view.TimeSheetMainFragment;

import app.timesheet.dialog.CommentDialog;
import app.timesheet.leaverequest.presenter.LeaveRequestPresenter2;

public class ActionCommentListener implements CommentDialog.CommentListener {

    public final TimeSheetMainFragment fragment;
    public final CommentDialog         dialog;
    public final LeaveRequestModel     model;
    public final View                  view;

    public ActionCommentListener(final TimeSheetMainFragment f, final View v, final CommentDialog d,
                                 final LeaveRequestModel m) {
        super();
        this.fragment = f;
        this.view = v;
        this.dialog = d;
        this.model = m;
    }

    @Override
    public void onComment(final View v, final String comment) {
        // An empty comment shows a message and returns before the switch, so the dialog stays
        // open; comment must be non-null because length is called on it directly.
        if (comment.length() <= 0) {
            this.fragment.showMessage(this.fragment.getString(R.string.mesage_leave_request_comment_invalid));
            return;
        }
        switch (this.view.getId()) {
            case R.id.btn_approve: {
                // The fragment's presenter is cast to LeaveRequestPresenter2, so it must be that
                // type at runtime or a ClassCastException is thrown.
                this.dialog.dismiss();
                ((LeaveRequestPresenter2) this.fragment.presenter).updateLeaveRequestStatus(this.model, "WF-Next", comment);
                break;
            }
            case R.id.btn_return: {
                this.dialog.dismiss();
                ((LeaveRequestPresenter2) this.fragment.presenter).updateLeaveRequestStatus(this.model, "WF-Reject", comment);
                break;
            }
            case R.id.btn_cancel: {
                this.dialog.dismiss();
                ((LeaveRequestPresenter2) this.fragment.presenter).updateLeaveRequestStatus(this.model, "WF-Cancel", comment);
                break;
            }
            default:
        }
    }
}
