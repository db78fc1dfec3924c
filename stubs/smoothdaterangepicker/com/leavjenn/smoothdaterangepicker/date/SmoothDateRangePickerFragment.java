// Stand-in for com.leavjenn.smoothdaterangepicker:library (not served here), written from this
// project's calls: a dialog to pick a start and an end date, reported to the listener with
// zero-based months.
package com.leavjenn.smoothdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

public class SmoothDateRangePickerFragment extends DialogFragment {

    public interface OnDateRangeSetListener {
        void onDateRangeSet(SmoothDateRangePickerFragment view, int yearStart, int monthStart, int dayStart,
                            int yearEnd, int monthEnd, int dayEnd);
    }

    public OnDateRangeSetListener callBack;
    public Calendar minDate;
    public DatePicker startPicker;
    public DatePicker endPicker;

    public static SmoothDateRangePickerFragment newInstance(OnDateRangeSetListener callBack) {
        SmoothDateRangePickerFragment fragment = new SmoothDateRangePickerFragment();
        fragment.callBack = callBack;
        return fragment;
    }

    /**
     * Days before this one cannot be picked.
     */
    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
        applyMinDate();
    }

    public void applyMinDate() {
        if (minDate != null && startPicker != null && endPicker != null) {
            startPicker.setMinDate(minDate.getTimeInMillis());
            endPicker.setMinDate(minDate.getTimeInMillis());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This stub shows two platform DatePickers in an AlertDialog, unlike the library, which
        // draws its own calendar view for choosing the range.
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        startPicker = new DatePicker(getActivity());
        endPicker = new DatePicker(getActivity());
        layout.addView(startPicker);
        layout.addView(endPicker);
        applyMinDate();
        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callBack != null) {
                            callBack.onDateRangeSet(SmoothDateRangePickerFragment.this,
                                    startPicker.getYear(), startPicker.getMonth(), startPicker.getDayOfMonth(),
                                    endPicker.getYear(), endPicker.getMonth(), endPicker.getDayOfMonth());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
