/*
 * Joins a date picked earlier with the picked time and writes the result into the activity's
 * departure time field.
 */
package app.timesheet.business_trip.listener;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.dravivo.sureportal.app.timesheet.business_trip.view.JourneyActivity;

public class JourneyTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final JourneyActivity activity;
    public final int day, month ,year;

    public JourneyTimeSetListener(JourneyActivity activity, int day, int month, int year){
        this.activity = activity;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The month arrives zero-based, hence the +1: day 5, month index 2 and 9:07 become 05/03,
        // the unpadded year, then 09:07.
        String time =  String.format("%02d/%02d/%d %02d:%02d", this.day, this.month + 1, this.year, hourOfDay, minute);
        this.activity.edt_departure_time.setText(time);
    }
}
