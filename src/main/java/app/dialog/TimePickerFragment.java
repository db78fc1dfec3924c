/*
 * Shows a time picker dialog and forwards the chosen hour and minute to a listener. The start time
 * comes from a static field set by newInstance, shared by every instance and overwritten by each
 * call, and read when onCreateDialog builds the dialog. Cancelling calls no listener.
 */
package app.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerFragment extends androidx.fragment.app.DialogFragment implements TimePickerDialog.OnTimeSetListener {

    public interface TimeSelectionListener {
        void onTimeSelected(int hours, int minutes);
    }

    public TimeSelectionListener listener;

    public static Date selectedDate;

    public TimePickerFragment() {
    }

    public static TimePickerFragment newInstance(
            Date date,
            TimeSelectionListener listener
    ) {
        TimePickerFragment fragment = new TimePickerFragment();
        fragment.listener = listener;
        selectedDate = date;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();

        if (selectedDate != null) c.setTime(selectedDate);
        // HOUR_OF_DAY gives 0 to 23, so 3 PM starts the picker at 15; with no stored date it
        // starts at the current time.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);


        // The device's 24-hour setting chooses the clock style, while the listener receives hours
        // from 0 to 23 either way.
        return new TimePickerDialog(getContext(), this, hour, minute,

                DateFormat.is24HourFormat(getContext()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onTimeSet(TimePicker view, int hours, int minutes) {
        if (listener != null) listener.onTimeSelected(hours, minutes);
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
