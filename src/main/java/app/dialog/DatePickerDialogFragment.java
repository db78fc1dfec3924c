/*
 * Shows a date picker dialog and passes the chosen year, month and day to a listener. newInstance
 * stores the initial date in a static field, so all instances share it and the latest call wins;
 * onCreateDialog reads it when the dialog is built. Cancelling reports nothing.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialogFragment extends androidx.fragment.app.DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface DateSelectionListener {
        void onDateSelected(int year, int month, int day);
    }

    public DateSelectionListener listener;

    public static Date selectedDate;

    public static DatePickerDialogFragment newInstance(
            Date date,
            DateSelectionListener listener
    ) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.listener = listener;
        selectedDate = date;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();

        // Without a stored date the picker starts at the current date.
        if (selectedDate != null) c.setTime(selectedDate);
        int year = c.get(Calendar.YEAR);
        // Calendar months run 0 to 11, so a March date yields 2, and the listener gets the
        // picker's month in the same 0-based form.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (listener != null) {
            listener.onDateSelected(year, month, dayOfMonth);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
