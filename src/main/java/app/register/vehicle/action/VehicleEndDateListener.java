/*
 * Shows the picked date as the report's end date and copies it into the activity's end Date. The
 * date list is rebuilt only when the activity reports the range as valid.
 */
package app.register.vehicle.action;

import com.dravivo.sureportal.app.register_vehicle.VehicleReportActivity;

import java.text.SimpleDateFormat;

import app.dialog.DatePickerFragment;

public class VehicleEndDateListener implements DatePickerFragment.DateSelectionListener {
    public final VehicleReportActivity activity;

    public VehicleEndDateListener(final VehicleReportActivity endDateActivity) {
        activity = endDateActivity;
    }

    @Override
    public void onDateSelected(final int year, final int month, final int dayOfMonth) {
        String day;
        String monthStr;

        String dayDate = String.valueOf(dayOfMonth);
        // The picker's month is zero-based, so 1 is added for display. For example, month 0 and
        // day 5 show "05 Th01".
        String monthDate = String.valueOf(month + 1);

        if (dayOfMonth <= 9) {
            dayDate = "0" + dayDate;
        }
        day = dayDate + " Th";
        if (month + 1 <= 9) {
            monthDate = "0" + monthDate;
        }
        monthStr = monthDate;
        activity.tvDateEnd.setText(day + monthStr);
        activity.tvYearEnd.setText(String.valueOf(year));
        // Reset the day first so that setYear and setMonth cannot roll over into the following
        // month
        activity.dateEnd.setDate(1);
        // Date.setYear takes years since 1900, so 2024 becomes 124; setMonth takes the zero-based
        // month exactly as the picker gives it.
        activity.dateEnd.setYear(year - 1900);
        activity.dateEnd.setMonth(month);
        activity.dateEnd.setDate(dayOfMonth);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        // When the range is not valid, the end date is still shown and stored, but the list keeps
        // its old contents.
        if (activity.isDateRangeValid()) {
            activity.listDate.clear();
            sdf.format(activity.dateEnd);
            activity.fillDateList();
        }
    }
}
