/*
 * Runs when the delete confirmation for a trip tour is accepted. It closes the dialog, removes the
 * tour from the presenter's trip, updates the remaining tour priorities and rebinds the whole trip
 * to the screen.
 */
package app.timesheet.business_trip.listener;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.business_trip.model.TripTourModel;
import com.dravivo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;

import app.businesstrip.presenter.CreateTripPresenter;
import app.timesheet.dialog.CommentDialog;
import app.timesheet.dialog.ConfirmDialog;

public class TripTourDeleteListener implements CommentDialog.CommentListener {
    public final CreateBusinessTripActivity activity;
    public final TripTourModel tour;
    public final ConfirmDialog dialog;

    public TripTourDeleteListener(CreateBusinessTripActivity activity, ConfirmDialog dialog, TripTourModel tour) {
        this.activity = activity;
        this.dialog = dialog;
        this.tour = tour;
    }

    @Override
    public void onComment(View view, String comment) {
        this.dialog.dismiss();
        CreateTripPresenter presenter = (CreateTripPresenter) this.activity.presenter;
        // Unlike the fee delete path, form data is not collected here before the whole trip is
        // rebound.
        presenter.trip.getTSTripTour().remove(this.tour);
        presenter.updateTourPriorities();
        ((CreateBusinessTripActivity) presenter.view).bindTrip(presenter.trip);
    }
}
