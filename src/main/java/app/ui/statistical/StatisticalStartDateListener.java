package app.ui.statistical;

import app.dialog.DatePickerFragment;

import com.dravivo.sureportal.views.fragments.statistical.StatisticalMainFragment;

import java.text.SimpleDateFormat;

/**
 * Sự kiện chọn ngày bắt đầu.
 */
public class StatisticalStartDateListener implements DatePickerFragment.DateSelectionListener {
    public final StatisticalMainFragment fragment;

    public StatisticalStartDateListener(StatisticalMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        String sDay = String.valueOf(day);
        if (day <= 9) {
            sDay = "0" + sDay;
        }
        sDay += "/";

        // The picker's month is zero-based; shifting gives 1–12 for display, e.g. day 5, month 2
        // becomes "05/03/" plus the year.
        month++;
        String sMonth = String.valueOf(month);
        if (month <= 9) {
            sMonth = "0" + sMonth;
        }
        sMonth += "/";

        fragment.tvDateStart.setText(sDay + sMonth + year);
        // Date.setMonth is zero-based again, hence month - 1. Date.setYear counts from
        // 1900; the day is set to 1 first so the month does not roll over.
        fragment.startDate.setDate(1);
        fragment.startDate.setYear(year - 1900);
        fragment.startDate.setMonth(month - 1);
        fragment.startDate.setDate(day);
        SimpleDateFormat sqlFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        sqlFormatter.format(fragment.startDate);
    }
}
