/*
 * Handles the start day picked in the statistics screen's date dialog. It writes the day and month
 * as "DD ThMM" into the start-date label and stores the day in startDate. There is no check or
 * chart reload here; EndDateListener2 compares against this value when an end day is picked.
 */
package app.listener;

import app.dialog.DatePickerFragment;

import com.dravivo.sureportal.app.register_room.RegisterRoomStatisticalActivity;

public class StartDateListener2 implements DatePickerFragment.DateSelectionListener {
    public final RegisterRoomStatisticalActivity activity;

    public StartDateListener2(RegisterRoomStatisticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        String textDay = String.valueOf(dayOfMonth);

        textDay = (dayOfMonth <= 9) ? "0".concat(textDay) : textDay;

        String startDate = textDay.concat(" Th");

        int textMonth = month + 1;
        String lastValue = (textMonth > 9) ? String.valueOf(textMonth) : "0".concat(String.valueOf(textMonth));
        startDate = startDate.concat(lastValue);
        activity.tvDateStart.setText(startDate);
        // Same storage as the end date: the year is counted from 1900 and the month is zero-based.
        activity.startDate.setYear(year - 1900);
        activity.startDate.setMonth(month);
        activity.startDate.setDate(dayOfMonth);
    }
}
