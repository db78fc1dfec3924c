package app.timesheet.leaverequest.listener;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.leave_request.view.SearchLeaveRequestActivity;

import k.b.c.e;

/**
 * Closes the held dialog on any click and does nothing else.
 */
public class DismissClickListener implements View.OnClickListener {

    public final e                dialog;

    public DismissClickListener(final SearchLeaveRequestActivity a, final e l) {
        super();
        this.dialog = l;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
