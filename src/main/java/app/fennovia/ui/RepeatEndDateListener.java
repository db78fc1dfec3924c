/*
 * Takes the day picked for the end of a repeat in RegisterRoomRepeatFragment. It writes the day as
 * dd/MM/yyyy after the localized end-date label and stores it in the fragment's endDate.
 */
package app.fennovia.ui;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomRepeatFragment;

import app.dialog.DatePickerFragment;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class RepeatEndDateListener implements DatePickerFragment.DateSelectionListener {
    public final RegisterRoomRepeatFragment repeatFragment;

    public RepeatEndDateListener(RegisterRoomRepeatFragment fragment) {
        this.repeatFragment = fragment;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        String date = String.valueOf(dayOfMonth);
        String text = (dayOfMonth <= 9 ? "0".concat(date) : date).concat("/");
        // Month is treated as zero-based, like Calendar.MONTH, so one is added for the text only.
        // For example, month 0 and day 5 give "05/01/" followed by the year.
        int mo = month + 1;
        text = text.concat(mo > 9 ? String.valueOf(mo) : "0".concat(String.valueOf(mo))).concat("/").concat(String.valueOf(year));
        try {
            if (false) {
                throw (ParseException) null;
            }
            Objects.requireNonNull(repeatFragment);
        } catch (ParseException e) {
            e.printStackTrace();
        }
            // ngay ket thuc
            repeatFragment.tvDateEnd.setText(repeatFragment.getString(R.string.text_date_end).concat(": ").concat(text));
            // The day, the month and the year are set. The time of day comes from the
            // current clock.
            Calendar c = Calendar.getInstance();
            // The raw month goes into Calendar.MONTH unchanged, matching the zero-based value the
            // text was built from.
            c.set(Calendar.YEAR, year);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            c.set(Calendar.MONTH, month);
            // The label and endDate are updated in the same call, so both reflect the same picked
            // day.
            repeatFragment.endDate = c.getTime();
    }
}
