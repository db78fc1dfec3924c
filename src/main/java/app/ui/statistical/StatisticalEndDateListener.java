/*
 * Applies the date picked for the end of the statistics range. It shows the date in tvDateEnd as
 * dd/MM/yyyy and moves the fragment's endDate to that day, leaving its time of day unchanged.
 */
package app.ui.statistical;

import app.dialog.DatePickerFragment;

import com.dravivo.sureportal.views.fragments.statistical.StatisticalMainFragment;

import java.text.SimpleDateFormat;

/**
 * Sự kiện chọn ngày kết thúc.
 */
public class StatisticalEndDateListener implements DatePickerFragment.DateSelectionListener {
    public final StatisticalMainFragment fragment;

    public StatisticalEndDateListener(StatisticalMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        String sDay = String.valueOf(day);
        // Zero-pads single-digit values; for example, day 5 with picker month 0 gives the prefix
        // 05/01/.
        if (day <= 9) {
            sDay = "0" + sDay;
        }
        sDay += "/";

        // The picker's month is zero-based, so it is raised by one for display.
        month++;
        String sMonth = String.valueOf(month);
        if (month <= 9) {
            sMonth = "0" + sMonth;
        }
        sMonth += "/";

        fragment.tvDateEnd.setText(sDay + sMonth + year);
        // Date.setMonth is zero-based again, hence month - 1. Date.setYear counts from 1900.
        fragment.endDate.setDate(1);
        fragment.endDate.setYear(year - 1900);
        fragment.endDate.setMonth(month - 1);
        fragment.endDate.setDate(day);
        SimpleDateFormat sqlFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        sqlFormatter.format(fragment.endDate);
    }
}
