package app.procedure.search;

import app.dialog.DatePickerDialogFragment;
import app.ui.helpers.UiHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Writes the date picked for the end of AdvanceSearchFragment's range into three shared fields:
 * endDate, the dd/MM/yyyy text in endDateEdit and the dateToIso string that submitSearch puts into
 * the DocDateTo filter.
 */
public class EndDateSelectedListener implements DatePickerDialogFragment.DateSelectionListener {
    public final AdvanceSearchFragment fragment;
    public EndDateSelectedListener(AdvanceSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {
        // The text for parsing is assembled through UiHelper.concatThree and read with dd/MM/yyyy.
        // On ParseException the old endDate stays and the error is only printed.
        String dateTextISO = String.valueOf(dayOfMonth) + "/";
        dateTextISO = UiHelper.concatThree(monthOfYear + 1, dateTextISO, "/");
        dateTextISO = dateTextISO + String.valueOf(year);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            fragment.endDate = sdf.parse(dateTextISO);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: year 2024, monthOfYear 2, day 5 gives "05/03/2024" in the edit text and
        // "2024-3-5" in dateToIso, whose parts are not zero-padded.
        String dayText = String.valueOf(dayOfMonth);
        if (dayOfMonth < 10)
            dayText = "0" + dayText;
        String monthText = String.valueOf(monthOfYear + 1);
        if (monthOfYear + 1 < 10)
            monthText = "0" + monthText;
        fragment.endDateEdit.setText(dayText + "/" + monthText + "/" + String.valueOf(year));
        fragment.dateToIso = String.valueOf(year) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(dayOfMonth);
    }
}
