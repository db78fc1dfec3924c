/*
 * Date-picker callback for the renewal dialog: it shows the chosen day and month as a label and
 * writes the date into the dialog's shared currentDate, whose time part the time listener sets.
 */
package app.ui.vehicle.dialog;

import app.dialog.DatePickerFragment;

import com.dravivo.sureportal.views.dialogs.register_vehicle.RenewalDialogFragment;

import java.text.SimpleDateFormat;

public class RenewalDateSetListener implements DatePickerFragment.DateSelectionListener {
    public final RenewalDialogFragment dialog;

    public RenewalDateSetListener(RenewalDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateSelected(int year, int month, int date) {
        String showDate = String.valueOf(date);
        String showMonth = String.valueOf(month + 1);
        // Month arrives zero-based, so it is shifted by one, and day and month are padded to two
        // digits: date 5, month 2 gives "05 Th03".
        String dateLabel = (date <= 9 ? "0" + date : showDate) + " Th" + (month + 1 > 9 ? showMonth : "0" + showMonth);
        dialog.tvDateEndNew.setText(dateLabel);

        // store date
        dialog.currentDate.setDate(1);
        dialog.currentDate.setYear(year - 1900);
        dialog.currentDate.setMonth(month);
        dialog.currentDate.setDate(date);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        String dateAPI = simpleDateFormat.format(dialog.currentDate);
    }
}
