/*
 * Shows a date picker dialog and hands the picked year, month and day to a listener. The start
 * date lives in a static field written by newInstance, shared by every instance and overwritten by
 * each call, and read when onCreateDialog builds the dialog. A cancel calls no listener.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends androidx.fragment.app.DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface DateSelectionListener {
        void onDateSelected(int year, int month, int day);
    }

    public DateSelectionListener listener;

    public static Date selectedDate;

    public static DatePickerFragment newInstance(
            Date date,
            DateSelectionListener listener
    ) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.listener = listener;
        selectedDate = date;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();

        // With no stored date the picker opens on today.
        if (selectedDate != null) c.setTime(selectedDate);
        int year = c.get(Calendar.YEAR);
        // Months are 0-based here and in the callback, so a March date arrives as 2.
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
