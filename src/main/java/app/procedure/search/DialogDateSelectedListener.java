package app.procedure.search;

import app.dialog.DatePickerFragment;
import com.dravivo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Handles a picked date for AdvanceSearchProcedureDialog by writing it into the dialog's start
 * date, the start-date text view and startDateText. It builds a zero-padded day/month/year text
 * shown in tvDateStart. It then sets startDate from a Calendar and formats startDateText from it
 * with the dialog's dateTimeFormat.
 */
public class DialogDateSelectedListener implements DatePickerFragment.DateSelectionListener {
    public final AdvanceSearchProcedureDialog dialog;
    public DialogDateSelectedListener(AdvanceSearchProcedureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {

        // Example: year 2024, monthOfYear 0, day 7 gives "07" and "01", so the text becomes
        // "07/01/2024". monthOfYear is zero-based, hence the +1.
        String dayText ="";
        if (dayOfMonth <= 9)
            dayText = "0" + String.valueOf(dayOfMonth);
        else
            dayText = String.valueOf(dayOfMonth);
        String monthText = "";
        if (monthOfYear + 1 <= 9)
            monthText = "0" + String.valueOf(monthOfYear+ 1);
        else
            monthText = String.valueOf(monthOfYear+ 1);
        String dateTextISO = dayText + "/" + monthText + "/" + String.valueOf(year);

        try {
            // A parse failure is only printed; startDate is overwritten below anyway.
            dialog.startDate = dialog.dateTimeFormat.parse(dateTextISO);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dialog.tvDateStart.setText(dateTextISO);

        // The Calendar starts from now, so the final startDate keeps the current time of day on
        // the chosen date.
        Calendar calendar=Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.MONTH, monthOfYear);
        dialog.startDate=calendar.getTime();
        dialog.startDateText=dialog.dateTimeFormat.format(dialog.startDate);
    }
}
