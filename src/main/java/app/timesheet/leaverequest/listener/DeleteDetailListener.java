/*
 * Runs when the user confirms deleting one detail line of the leave request being edited; the
 * comment argument is ignored. It closes the dialog and, if the request has more than one line,
 * removes the line and saves the request through the presenter. If it has one line or fewer, it
 * shows a toast instead.
 */
package app.timesheet.leaverequest.listener;

import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.timesheet.dialog.CommentDialog;
import app.timesheet.dialog.ConfirmDialog;
import app.timesheet.leaverequest.presenter.LeaveRequestPresenter;
import app.util.CommonUtils;

public class DeleteDetailListener implements CommentDialog.CommentListener {

    public final CreateLeaveRequestActivity activity;
    public final ConfirmDialog                          dialog;
    public final LeaveRequestDetailModel                detail;

    public DeleteDetailListener(final CreateLeaveRequestActivity a, final ConfirmDialog d,
                                final LeaveRequestDetailModel l) {
        super();
        this.activity = a;
        this.dialog = d;
        this.detail = l;
    }

    @Override
    public void onComment(final View v, final String comment) {
        this.dialog.dismiss();
        final LeaveRequestPresenter presenter = this.activity.presenter;
        final LeaveRequestModel leaveRequest = presenter.leaveRequest;
        if (leaveRequest != null) {
            // A leave request must keep at least one detail line
            if (leaveRequest.getTSLeaveRequestDetail().size() <= 1) {
                // The presenter's view is cast to BaseTimeSheetActivity to show the toast, and the
                // text comes from the presenter's context.
                CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) presenter.view,
                        presenter.context.getString(R.string.mesage_leave_request_one_item_at_least));
            } else {
                // remove(Object) drops the first element equal to this detail; if none is equal
                // the list is unchanged, yet the save below still runs.
                presenter.leaveRequest.getTSLeaveRequestDetail().remove(this.detail);
                // Saving happens only after the removal, so the saved request already lacks the
                // deleted line.
                presenter.saveLeaveRequest();
            }
        }
    }
}
