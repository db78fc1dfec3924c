/*
 * Forwards a tap on a trip tour row to TripTourAdapter.itemListener with position 0 and the tour.
 * This happens only when that listener is set and the tour allows editing; otherwise nothing
 * happens.
 */
package app.timesheet.trip.adapter;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.business_trip.model.TripTourModel;

public class TourClickListener implements View.OnClickListener {
    public final TripTourModel tour;
    public final TripTourAdapter adapter;

    public TourClickListener(final TripTourAdapter adapter, final TripTourModel tour) {
        this.tour = tour;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        if (adapter.itemListener != null && tour.isAllowEdit()) {
            adapter.itemListener.onItemClick2(v, 0, tour);

        }

    }

}
