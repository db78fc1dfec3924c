/*
 * Runs when the user confirms deleting an attachment; the comment argument is ignored. It closes
 * the confirm dialog and finds the presenter's current leave request through the owning attachment
 * listener's activity. It removes the first document whose file name equals the chosen
 * attachment's, then rebinds the activity so the list redraws. If there is no leave request or no
 * name matches, only the dismissal happens.
 */
package app.timesheet.leaverequest.listener;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;

import app.timesheet.dialog.CommentDialog;
import app.timesheet.dialog.ConfirmDialog;
import app.timesheet.leaverequest.presenter.LeaveRequestPresenter;

public class DeleteAttachmentListener implements CommentDialog.CommentListener {

    public final ConfirmDialog                          dialog;
    public final FileAttachModel                        model;
    public final CreateLeaveRequestActivity.AttachmentListener owner;

    public DeleteAttachmentListener(final CreateLeaveRequestActivity.AttachmentListener m, final ConfirmDialog d,
                                    final FileAttachModel l) {
        super();
        this.owner = m;
        this.dialog = d;
        this.model = l;
    }

    @Override
    public void onComment(final View v, final String comment) {
        this.dialog.dismiss();
        final LeaveRequestPresenter presenter = this.owner.activity.presenter;
        final LeaveRequestModel leaveRequest = presenter.leaveRequest;
        if (leaveRequest != null) {
            // Attachments are matched by file name
            int index = -1;
            for (int i = 0; i < leaveRequest.getDocuments().size(); i++) {
                if (leaveRequest.getDocuments().get(i).getFileName().equals(this.model.getFileName())) {
                    index = i;
                    // Stopping at the first match means that when names repeat, only one entry is
                    // removed per confirmation.
                    break;
                }
            }
            if (index > -1) {
                // Removal is by index, so the list is changed in place on the presenter's model
                // before the view is rebound from it.
                leaveRequest.getDocuments().remove(index);
                ((CreateLeaveRequestActivity) presenter.view).bindLeaveRequest(leaveRequest);
            }
        }
    }
}
