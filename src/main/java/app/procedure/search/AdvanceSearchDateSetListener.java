/*
 * Turns a date chosen in the picker into the advanced search dialog's end date, writing the shown
 * text, the Date value and its formatted text back into the dialog's fields.
 */
package app.procedure.search;

import app.dialog.DatePickerFragment;

import com.dravivo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;

import java.text.ParseException;
import java.util.Calendar;

public class AdvanceSearchDateSetListener implements DatePickerFragment.DateSelectionListener {
    public final AdvanceSearchProcedureDialog dialog;

    public AdvanceSearchDateSetListener(AdvanceSearchProcedureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        String day = String.valueOf(dayOfMonth);
        // Day and month are zero-padded, so day 5 with month index 2 gives "05/03/" before the
        // year is appended.
        if (dayOfMonth <= 9) {
            day = "0" + day;
        }
        day += "/";

        // month is zero-based
        String m = String.valueOf(month + 1);
        if (month + 1 <= 9) {
            m = "0" + m;
        }
        m += "/";
        String y = String.valueOf(year);
        String date = day + m + y;
        try {
            dialog.endDate = dialog.dateTimeFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dialog.tvDateEnd.setText(date);
        // The Date parsed above is replaced here; only day, month and year are set, so the current
        // time of day stays in endDate.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.YEAR, year);

        dialog.endDate = c.getTime();
        dialog.endDateText = dialog.dateTimeFormat.format(dialog.endDate);

    }
}
