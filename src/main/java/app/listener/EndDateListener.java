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
    public void onDateSelected(int i, int i2, int i3) {
        String str = String.valueOf(i3) + " Th";
        if (i3 <= 9) {
            str = "0" + str;
        }
        String str3 = str + String.valueOf(i2 + 1);
        if (i2 + 1 <= 9) {
            str3 = str + "0" + String.valueOf(i2 + 1);
        }
        activity.tvDateEnd.setText(str3);
        activity.tvYearEnd.setText(String.valueOf(i));
        activity.endDate.setYear(i - 1900);
        activity.endDate.setMonth(i2);
        activity.endDate.setDate(i3);
        boolean z = true;
        // Whole days are compared: year, month and day of month as one number (the time of day
        // plays no part). An end date before the start date is rejected with a toast.
        int end = (activity.endDate.getYear() * 100 + activity.endDate.getMonth()) * 100 + activity.endDate.getDate();
        int start = (activity.startDate.getYear() * 100 + activity.startDate.getMonth()) * 100 + activity.startDate.getDate();
        int today = (activity.calendar.getTime().getYear() * 100 + activity.calendar.getTime().getMonth()) * 100 + activity.calendar.getTime().getDate();
        if (end < start) {
            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.text_toast_compare_time));
            z = false;
        } else if (end == start) {
            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.text_toast_same_time));
            z = false;
        } else if (today < end) {
            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.text_toast_limit_end_time));
            z = false;
        }
        // Rooms reload only when none of the checks failed.
        if (z) {
            activity.loadRooms(activity.orgId);
        }
    }
}
