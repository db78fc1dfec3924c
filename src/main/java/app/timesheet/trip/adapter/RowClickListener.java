/*
 * Handles a tap on the body of a trip row. Unlike the button listeners it never closes the swipe
 * layout and acts only when the layout is closed. It then stores the trip ID as FocusItemId in
 * BUSTRIP_CACHE prefs, calls the adapter listener's onItemClick2 and rebinds all rows.
 */
package app.timesheet.trip.adapter;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.prefs.PrefsHelper;

public class RowClickListener implements View.OnClickListener {
    public final TripModel trip;
    public final TripAdapter adapter;
    public final SwipeLayout swipeLayout;
    public final int position;

    public RowClickListener(final TripAdapter adapter, final SwipeLayout swipeLayout,
                             final TripModel trip, final int position) {
        this.swipeLayout = swipeLayout;
        this.trip = trip;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        // Any status other than Close, such as a row swiped open, makes the tap do nothing.
        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
            if (adapter.listener != null) {
                PrefsHelper.setPref(adapter.context4,"BUSTRIP_CACHE","FocusItemId",trip.getID());

                adapter.listener.onItemClick2(v, position, trip);

                adapter.notifyDataSetChanged();
            }
        }
    }

}
