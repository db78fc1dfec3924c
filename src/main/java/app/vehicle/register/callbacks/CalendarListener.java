package app.vehicle.register.callbacks;

import android.view.View;

import com.lacviet.spcollapsecalendar.widget.CollapsibleCalendar;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleMainFragment;

/**
 * Only onDateSelected() does work: it reloads the fragment's bookings. The other calendar callbacks are left
 * empty.
 */
public class CalendarListener implements CollapsibleCalendar.Listener {

    public final RegisterVehicleMainFragment fragment;

    public CalendarListener(RegisterVehicleMainFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onDateSelected() {
        fragment.loadBookings();
    }

    @Override
    public void onDataChanged() {

    }

    @Override
    public void onYearChanged(int position) {
        // no-op
    }

    @Override
    public void onStateChanged() {

    }

    @Override
    public void onItemClick(View view) {

    }
}
