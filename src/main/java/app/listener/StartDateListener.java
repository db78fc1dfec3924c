/*
 * Handles a picked start date on the room report screen. It shows the date as day-and-month text
 * plus the year, and writes it into the activity's start date.
 */
package app.listener;

import app.dialog.DatePickerFragment;

import com.dravivo.sureportal.app.register_room.RegisterRoomReportActivity;

public class StartDateListener implements DatePickerFragment.DateSelectionListener {
    private final RegisterRoomReportActivity activity;

    public StartDateListener(RegisterRoomReportActivity activity) {
        this.activity = activity;
    }

    /**
     * The month argument is 0-based. Day 5, month index 2 gives "05 Th03"; the year shows beside it.
     */
    @Override
    public void onDateSelected(int year, int month, int day) {
        String dayText = String.valueOf(day) + " Th";
        // Days 1 to 9 get a leading zero, and the check below does the same for months 1 to 9.
        if (day <= 9) {
            dayText = "0" + dayText;
        }
        String dateText = dayText + String.valueOf(month + 1);
        if (month + 1 <= 9) {
            dateText = dayText + "0" + String.valueOf(month + 1);
        }
        activity.tvDateStart.setText(dateText);
        activity.tvYearStart.setText(String.valueOf(year));
        // java.util.Date counts years from 1900 and months from 0, so the picker's 0-based month
        // is stored unchanged. Nothing is validated or reloaded after a start date is picked.
        activity.startDate.setYear(year - 1900);
        activity.startDate.setMonth(month);
        activity.startDate.setDate(day);
    }
}
