/*
 * Closes the given alert dialog on every click, whichever view was clicked; the activity argument
 * is not stored.
 */
package app.timesheet.leaverequest.listener;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.leave_request.view.SearchLeaveRequestActivity;

import androidx.appcompat.app.AlertDialog;

public class DismissClickListener implements View.OnClickListener {

    public final AlertDialog                dialog;

    public DismissClickListener(final SearchLeaveRequestActivity a, final AlertDialog l) {
        super();
        this.dialog = l;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
