/*
 * Forwards a click on a tour row to the adapter's item listener through onItemClick2, passing the
 * tour and position 0.
 */
package app.timesheet.trip.adapter;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.business_trip.model.TripTourModel;

public class TripTourEditListener implements View.OnClickListener {

    public final TripTourAdapter adapter;
    public final TripTourModel tour;


    public TripTourEditListener(TripTourAdapter adapter, TripTourModel tour) {
        this.adapter = adapter;
        this.tour = tour;
    }

    @Override
    public void onClick (View view){
        // Edit permission is checked again at click time, not only when the row was bound.
        if (adapter.itemListener != null && tour.isAllowEdit()) {
            adapter.itemListener.onItemClick2(view, 0, tour);
        }
    }

}
