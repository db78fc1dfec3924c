/*
 * Handles the end day picked in the statistics screen's date dialog. It writes the day and month
 * into the end-date label and stores the day in the activity's endDate. It then compares endDate
 * with startDate and with today. A pick before the start, on the start day, or after today shows a
 * warning toast and leaves the chart alone. Any other pick reloads the chart. The label and
 * endDate are updated even when the pick is rejected.
 */
package app.listener;

import app.dialog.DatePickerFragment;
import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_room.RegisterRoomStatisticalActivity;

public class EndDateListener2 implements DatePickerFragment.DateSelectionListener {
    public final RegisterRoomStatisticalActivity activity;

    public EndDateListener2(RegisterRoomStatisticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        String textDay = String.valueOf(dayOfMonth);

        // Days 1 to 9 get a leading zero, so 5 becomes "05".
        textDay = (dayOfMonth <= 9) ? "0".concat(textDay) : textDay;

        String endDate = textDay.concat(" Th");

        int textMonth = month + 1;
        // month is zero-based, as Date.setMonth expects, so it is shifted by one for display.
        // Month 2 gives "03", and day 5 of month 2 is labelled "05 Th03".
        String lastValue = (textMonth > 9) ? String.valueOf(textMonth) : "0".concat(String.valueOf(textMonth));
        endDate = endDate.concat(lastValue);
        activity.tvDateEnd.setText(endDate);
        // Date counts years from 1900, so a picked 2024 is stored as 124.
        activity.endDate.setYear(year - 1900);
        activity.endDate.setMonth(month);
        activity.endDate.setDate(dayOfMonth);

        // All checks compare whole days: year, month and day of month as one number.
        int end = (activity.endDate.getYear() * 100 + activity.endDate.getMonth()) * 100 + activity.endDate.getDate();
        // startDate is packed the same way. Month and day are each below 100, so the order of the
        // numbers follows the calendar: year 124, month 2, day 5 gives (12400 + 2) * 100 + 5 =
        // 1240205.
        int start = (activity.startDate.getYear() * 100 + activity.startDate.getMonth()) * 100 + activity.startDate.getDate();
        boolean endBeforeStart = end < start;
        boolean sameDay = end == start;
        // An end day after today is flagged.
        boolean endAfterToday = (activity.calendar.getTime().getYear() * 100 + activity.calendar.getTime().getMonth()) * 100
                + activity.calendar.getTime().getDate() < end;

        boolean isSelectedInValidDate = false;
        // The checks run in this order and only the first that matches shows its toast.
        if (endBeforeStart) {
            CommonUtils.showToastIfNotEmpty(activity.context,  activity.getString(R.string.text_toast_compare_time));
        } else if (sameDay) {
            CommonUtils.showToastIfNotEmpty(activity.context,  activity.getString(R.string.text_toast_same_time));
        } else if (endAfterToday) {
            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.text_toast_limit_end_time));
        } else {
            isSelectedInValidDate = true;
        }

        // Only an accepted range reloads the chart; a rejected pick keeps the chart as it was.
        if (isSelectedInValidDate) {
            activity.loadChart();
        }
    }
}
