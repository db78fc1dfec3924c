package app.register.vehicle.action;

import com.dravivo.sureportal.app.register_vehicle.VehicleReportActivity;

import java.text.SimpleDateFormat;

import app.dialog.DatePickerFragment;

/**
 * Shows the picked start day as "dd Th" plus the month, then stores the day, month and year and
 * rebuilds the date list.
 */
public class VehicleStartDateListener implements DatePickerFragment.DateSelectionListener {
    public final VehicleReportActivity activity;

    public VehicleStartDateListener(final VehicleReportActivity startDateActivity) {
        activity = startDateActivity;
    }

    @Override
    public void onDateSelected(final int year, final int month, final int dayOfMonth) {
        String day;
        String monthStr;

        String dayDate = String.valueOf(dayOfMonth);
        // The picker's month is zero-based. Picking 5 March gives month 2, and the label reads "05
        // Th03".
        String monthDate = String.valueOf(month + 1);

        if (dayOfMonth <= 9) {
            dayDate = "0" + dayDate;
        }
        day = dayDate + " Th";
        if (month + 1 <= 9) {
            monthDate = "0" + monthDate;
        }
        monthStr = monthDate;
        activity.tvDateStart.setText(day + monthStr);
        activity.tvYearStart.setText(String.valueOf(year));
        // Reset the day first so that setYear and setMonth cannot roll over into the following
        // month
        activity.dateStart.setDate(1);
        activity.dateStart.setYear(year - 1900);
        activity.dateStart.setMonth(month);
        activity.dateStart.setDate(dayOfMonth);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        sdf.format(activity.dateStart);

        // The list is cleared first so the rebuild does not keep dates from the earlier range.
        activity.listDate.clear();
        activity.fillDateList();
    }
}
