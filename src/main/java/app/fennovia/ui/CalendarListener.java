/*
 * Reloads the room-registration meetings when a date is picked on the collapsible calendar, and
 * ignores every other calendar event.
 */
package app.fennovia.ui;

import android.view.View;

import com.lacviet.spcollapsecalendar.widget.CollapsibleCalendar;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;

public class CalendarListener implements CollapsibleCalendar.Listener
{
    public final RegisterRoomMainFragment fragment;

    public CalendarListener(RegisterRoomMainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected()
    {
        // No date is passed here, so the load relies on state held by the fragment.
        RegisterRoomMainFragment.loadMeetings(fragment);
    }

    @Override
    public void onDataChanged() {}

    @Override
    public void onYearChanged(int year) {}

    @Override
    public void onStateChanged() {}

    @Override
    public void onItemClick(View view) {}
}
