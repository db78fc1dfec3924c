/*
 * Time-picker callback for the renewal dialog that shows the chosen time as HH:mm and writes the
 * hours and rounded minutes into the dialog's shared currentDate.
 */
package app.ui.vehicle.dialog;

import app.dialog.TimePickerFragment;

import com.dravivo.sureportal.views.dialogs.register_vehicle.RenewalDialogFragment;

import java.text.SimpleDateFormat;

public class RenewalTimeSetListener implements TimePickerFragment.TimeSelectionListener {
    public final RenewalDialogFragment dialog;

    public RenewalTimeSetListener(RenewalDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTimeSelected(int hourOfDay, int minute) {
        String showHour = String.valueOf(hourOfDay);
        String showMinute = String.valueOf(minute);
        // Hour and minute are padded to two digits, so 7 and 5 show as "07:05"; the label shows
        // the minute before rounding.
        String timeLabel = (hourOfDay > 9 ? hourOfDay : "0" + showHour) + ":" + (minute > 9 ? minute : "0" + showMinute);
        dialog.tvTimeEndNew.setText(timeLabel);

        // store
        dialog.currentDate.setHours(hourOfDay);
        // Stored minutes round to the nearest multiple of five, with remainders of 3 or more
        // rounding up. For example, 13 becomes 15 and 12 becomes 10, while 58 becomes 60, which
        // Date carries into the next hour.
        dialog.currentDate.setMinutes((minute % 5 >= 3 ? minute + (5 - minute % 5) : minute - (minute % 5)));

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        String dateAPI = simpleDateFormat.format(dialog.currentDate);
    }
}
