package app.listener;

import app.dialog.DatePickerFragment;
import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_room.RegisterRoomReportActivity;

public class EndDateListener implements DatePickerFragment.DateSelectionListener {
    private final RegisterRoomReportActivity activity;

    public EndDateListener(RegisterRoomReportActivity activity) {
        this.activity = activity;
    }

    /**
     * Same "dd Thmm" text as the start date: day 5, month index 2 gives "05 Th03", beside the year.
     */
    @Override
    public void onDateSelected(int year, int month, int day) {
        String dayText = String.valueOf(day) + " Th";
        if (day <= 9) {
            dayText = "0" + dayText;
        }
        String dateText = dayText + String.valueOf(month + 1);
        if (month + 1 <= 9) {
            dateText = dayText + "0" + String.valueOf(month + 1);
        }
        activity.tvDateEnd.setText(dateText);
        activity.tvYearEnd.setText(String.valueOf(year));
        activity.endDate.setYear(year - 1900);
        activity.endDate.setMonth(month);
        activity.endDate.setDate(day);
        boolean valid = true;
        // Whole days are compared: year, month and day of month as one number (the time of day
        // plays no part). An end date before the start date is rejected with a toast.
        int end = (activity.endDate.getYear() * 100 + activity.endDate.getMonth()) * 100 + activity.endDate.getDate();
        int start = (activity.startDate.getYear() * 100 + activity.startDate.getMonth()) * 100 + activity.startDate.getDate();
        int today = (activity.calendar.getTime().getYear() * 100 + activity.calendar.getTime().getMonth()) * 100 + activity.calendar.getTime().getDate();
        if (end < start) {
            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.text_toast_compare_time));
            valid = false;
        } else if (end == start) {
            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.text_toast_same_time));
            valid = false;
        } else if (today < end) {
            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.text_toast_limit_end_time));
            valid = false;
        }
        // Rooms reload only when none of the checks failed.
        if (valid) {
            activity.loadRooms(activity.orgId);
        }
    }
}
