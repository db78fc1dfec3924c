/*
 * Handles a tap on a trip row's edit button. It closes the swipe layout, then, only when
 * TripAdapter has a listener, records the trip ID as FocusItemId in BUSTRIP_CACHE prefs and hands
 * view, position and trip to onItemClick2.
 */
package app.timesheet.trip.adapter;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.prefs.PrefsHelper;

public class EditClickListener implements View.OnClickListener {
    public final TripModel trip;
    public final TripAdapter adapter;
    public final SwipeLayout swipeLayout;
    public final int position;

    public EditClickListener(final TripAdapter adapter, final SwipeLayout swipeLayout,
                               final TripModel trip, final int position) {
        this.swipeLayout = swipeLayout;
        this.trip = trip;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        swipeLayout.close(true, true);

        if (adapter.listener != null) {
            PrefsHelper.setPref(adapter.context4, "BUSTRIP_CACHE", "FocusItemId", trip.getID());

            adapter.listener.onItemClick2(v, position, trip);

            // A full rebind moves the focus marker, since bindItem compares each row's ID with the
            // saved FocusItemId.
            adapter.notifyDataSetChanged();
        }
    }

}
