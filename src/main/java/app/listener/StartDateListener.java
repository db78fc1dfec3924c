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
    public void onDateSelected(int i, int i2, int i3) {
        String str = String.valueOf(i3) + " Th";
        if (i3 <= 9) {
            str = "0" + str;
        }
        String str3 = str + String.valueOf(i2 + 1);
        if (i2 + 1 <= 9) {
            str3 = str + "0" + String.valueOf(i2 + 1);
        }
        activity.tvDateStart.setText(str3);
        activity.tvYearStart.setText(String.valueOf(i));
        activity.startDate.setYear(i - 1900);
        activity.startDate.setMonth(i2);
        activity.startDate.setDate(i3);
    }
}
