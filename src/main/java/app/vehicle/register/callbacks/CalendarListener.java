package app.vehicle.register.callbacks;

import android.view.View;

import com.lacviet.spcollapsecalendar.widget.CollapsibleCalendar;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleMainFragment;

/**
 * Only d() does work: it reloads the fragment's bookings. The other calendar callbacks are left
 * empty.
 */
public class CalendarListener implements CollapsibleCalendar.o_2 {

    public final RegisterVehicleMainFragment fragment;

    public CalendarListener(RegisterVehicleMainFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void d() {
        fragment.loadBookings();
    }

    @Override
    public void a() {

    }

    @Override
    public void b(int position) {
        // no-op
    }

    @Override
    public void c() {

    }

    @Override
    public void e(View view) {

    }
}
