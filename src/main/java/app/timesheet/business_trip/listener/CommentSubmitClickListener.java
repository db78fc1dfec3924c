/*
 * Handles the submit button of a comment dialog on the trip search screen. The action comes from
 * view, the button that opened the dialog, not from the clicked view. The approve, return and
 * cancel buttons map to APPROVE, REJECT and CANCEL. A non-empty comment dismisses the dialog and
 * sends the trip ID, comment and action to the activity's presenter. An empty one keeps the dialog
 * open and shows a toast.
 */
package app.timesheet.business_trip.listener;

import android.view.View;
import android.widget.EditText;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.app.timesheet.business_trip.view.SearchBusinessTripActivity;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

public class CommentSubmitClickListener implements View.OnClickListener{
    public final SearchBusinessTripActivity activity;
    public final View view;
    public final EditText commentInput;
    /**
     * This dialog holds commentInput and is closed only after a valid submit.
     */
    public final androidx.appcompat.app.AlertDialog dialog;
    public final TripModel model;

    public CommentSubmitClickListener(SearchBusinessTripActivity activity, View view, EditText commentInput, androidx.appcompat.app.AlertDialog dialog, TripModel model){
        this.activity = activity;
        this.view = view;
        this.commentInput = commentInput;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Any other opening button id does nothing and leaves the dialog open.
        switch (this.view.getId()) {
            case R.id.btn_approve:
                if(this.commentInput.getText() != null && UiHelper.getTextLength(this.commentInput) > 0) {
                    // The dialog is dismissed before the presenter call, so it is already gone
                    // when the request starts.
                    this.dialog.dismiss();
                    this.activity.presenter.updateTripStatusWithComment(this.model.getID(), this.commentInput.getText().toString(), "APPROVE");
                } else {
                    CommonUtils.showToastIfNotEmpty(this.activity, this.activity.getString(R.string.mesage_comment_invalid));
                }
                break;

            // The return button sends the status REJECT.
            case R.id.btn_return:
                if(this.commentInput.getText() != null && UiHelper.getTextLength(this.commentInput) > 0) {
                    this.dialog.dismiss();
                    this.activity.presenter.updateTripStatusWithComment(this.model.getID(), this.commentInput.getText().toString(), "REJECT");
                } else {
                    CommonUtils.showToastIfNotEmpty(this.activity, this.activity.getString(R.string.mesage_comment_invalid));
                }
                break;

            // Cancelling a trip also needs a comment, validated the same way as the other actions.
            case R.id.btn_cancel:
                if(this.commentInput.getText() != null && UiHelper.getTextLength(this.commentInput) > 0) {
                    this.dialog.dismiss();
                    this.activity.presenter.updateTripStatusWithComment(this.model.getID(), this.commentInput.getText().toString(), "CANCEL");
                } else {
                    CommonUtils.showToastIfNotEmpty(this.activity, this.activity.getString(R.string.mesage_comment_invalid));
                }
                break;

            default:
                break;
        }
    }
}
