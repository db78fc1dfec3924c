/*
 * Runs when the delete confirmation for a trip fee is accepted. It closes the dialog, removes the
 * fee from the presenter's trip, renumbers the remaining fees, collects the form and redraws the
 * fee list from the presenter's trip.
 */
package app.timesheet.business_trip.listener;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.business_trip.model.TripFeeModel;
import com.dravivo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;

import app.businesstrip.presenter.CreateTripPresenter;
import app.timesheet.dialog.CommentDialog;
import app.timesheet.dialog.ConfirmDialog;

public class TripFeeDeleteListener implements CommentDialog.CommentListener {
    public final CreateBusinessTripActivity.FeeItemListener host;
    public final ConfirmDialog dialog;
    public final TripFeeModel fee;

    public TripFeeDeleteListener(CreateBusinessTripActivity.FeeItemListener host, ConfirmDialog dialog, TripFeeModel fee) {
        this.host = host;
        this.dialog = dialog;
        this.fee = fee;
    }

    @Override
    public void onComment(View view, String comment) {
        this.dialog.dismiss();
        CreateTripPresenter presenter = (CreateTripPresenter) this.host.activity.presenter;
        // List.remove matches by equals, so nothing is removed if this fee is no longer in the
        // list.
        presenter.trip.getTSTripFee().remove(this.fee);
        // Renumbering must follow the removal and come before the redraw, so the list is shown
        // with updated indexes.
        presenter.updateFeeIndexes();
        presenter.collectFormData();
        ((CreateBusinessTripActivity) presenter.view).showTripFees(presenter.trip);
    }
}
