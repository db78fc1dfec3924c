/*
 * Takes the text from a CommentDialog on the trip list fragment and turns it into a status update.
 * The id of the button that opened the dialog picks APPROVE, REJECT or CANCEL, and the fragment's
 * presenter gets the trip ID, comment and action.
 */
package app.timesheet.business_trip.listener;

import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.app.timesheet.business_trip.view.BusinessTripMainFragment;

import app.timesheet.dialog.CommentDialog;

public class CommentSubmitListener implements CommentDialog.CommentListener {

    public final BusinessTripMainFragment fragment;
    public final View view;
    public final CommentDialog dialog;
    public final TripModel model;

    public CommentSubmitListener(BusinessTripMainFragment fragment, View view, CommentDialog dialog, TripModel model){
        this.fragment = fragment;
        this.view = view;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public void onComment(View view, String comment) {
        // An empty comment shows a message and leaves the dialog open for another try; a null
        // comment would throw here.
        if (comment.length() <= 0) {
            this.fragment.showMessage(this.fragment.getString(R.string.mesage_leave_request_comment_invalid));
            return;
        }
        // The stored opening button, not the view argument, picks the action; any other id leaves
        // the dialog open.
        switch (this.view.getId()) {
            case R.id.btn_approve:
                this.dialog.dismiss();
                this.fragment.presenter.updateTripStatus(this.model.getID(), comment, "APPROVE");
                break;

            case R.id.btn_return:
                this.dialog.dismiss();
                this.fragment.presenter.updateTripStatus(this.model.getID(), comment, "REJECT");
                break;

            case R.id.btn_cancel:
                this.dialog.dismiss();
                this.fragment.presenter.updateTripStatus(this.model.getID(), comment, "CANCEL");
                break;

            default:
                break;
        }
    }
}
