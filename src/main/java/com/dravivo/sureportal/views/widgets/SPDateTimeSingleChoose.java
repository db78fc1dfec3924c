/*
 * A single-date picker row: tapping the time row opens a DatePickerFragment, then a
 * TimePickerFragment when chooseTime is set, stores the result in dateFrom and rewrites the
 * zero-padded labels. The constructor inflates the layout, binds the four annotated views through
 * ButterKnife, starts at the current time and listens for taps on the time row. setIsClick gates
 * the picker, setFragmentManager supplies the manager the dialogs are shown with, and a non-null
 * listener from setOnDateListener makes each pick refresh the duration text of a
 * RenewalDialogFragment.
 */
package com.dravivo.sureportal.views.widgets;

import app.dialog.DatePickerFragment;
import app.dialog.TimePickerFragment;
import app.ui.vehicle.dialog.RenewalDateListener;
import app.util.CommonUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.dialogs.register_vehicle.RenewalDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Single-date version of the picker row. Its date, flags, manager and listener belong to each
 * instance.
 */
public class SPDateTimeSingleChoose extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.txt_date_from)
    public TextView textViewDateFrom;
    @BindView(R.id.txt_time_from)
    public TextView textViewTimeFrom;
    @BindView(R.id.layout_time_from)
    public LinearLayout linearLayoutTimeFrom;
    @BindView(R.id.layout)
    public LinearLayout linearLayout;

    /**
     * Starts at construction time; replaced by a pick or by setDateFrom.
     */
    public Date dateFrom;
    public boolean chooseTime;
    public boolean clickEnabled = true;
    /**
     * Set only through setFragmentManager; it has to be set before the first tap, because the
     * dialogs are shown with it.
     */
    public FragmentManager fragmentManager;
    /**
     * Its methods are never called; a non-null value only switches on the renewal duration update
     * after a pick.
     */
    public DateSelectListener dateListener;

    public SPDateTimeSingleChoose(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.widget_sp_datetime_single_choose, null);
        addView(view);
        // Binds the annotated fields from the inflated children, so it must follow addView and
        // precede every use of those fields below.
        ButterKnife.bind(this, this);
        dateFrom = new Date();
        linearLayoutTimeFrom.setOnClickListener(this);
        // Fills both labels from the starting date.
        refreshLabels();
    }

    /**
     * Produces labels such as "05 Th03" and "14:30"; dateFrom and both text views must be
     * non-null.
     */
    public final void refreshLabels() {
        SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd 'Th'MM");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        textViewDateFrom.setText(dayMonthFormat.format(dateFrom));
        textViewTimeFrom.setText(timeFormat.format(dateFrom));
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_time_from:
                // setIsClick(false) blocks the picker for this instance only.
                if (clickEnabled) {
                    // Opens on the current dateFrom; the callbacks below run later, once the user
                    // confirms.
                    DatePickerFragment datePickerFragmentFrom = DatePickerFragment.newInstance(dateFrom,
                            new DatePickerFragment.DateSelectionListener() {
                                @Override
                                public void onDateSelected(final int year, final int month, final int day) {
                                    if (chooseTime) {
                                        TimePickerFragment timePickerFragment = TimePickerFragment.newInstance(dateFrom, new TimePickerFragment.TimeSelectionListener() {
                                            @Override
                                            public void onTimeSelected(int hour, int minute) {
                                                // Builds an unpadded "d/M/yyyy H:m:00" string with
                                                // the month shifted by one and parses it back; e.g.
                                                // day 5, month 2, year 2024, hour 9, minute 7 gives
                                                // 5 March 2024 09:07. A parse failure keeps the old
                                                // dateFrom.
                                                String dateChosenStr = String.valueOf(day).concat("/").concat(String.valueOf(month + 1)).concat("/").concat(String.valueOf(year));
                                                String timeChosenStr = String.valueOf(hour).concat(":").concat(String.valueOf(minute)).concat(":00");
                                                String dateTimeChosenStr = dateChosenStr.concat(" ").concat(timeChosenStr);

                                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                                                try {
                                                    dateFrom = dateFormat.parse(dateTimeChosenStr);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                                // Pads one-digit values with a leading zero, so 5
                                                // becomes "05" and 12 stays "12", matching what
                                                // refreshLabels shows.
                                                String date = day > 9 ? String.valueOf(day) : "0".concat(String.valueOf(day));
                                                String monthValue = (month + 1) > 9 ? String.valueOf(month + 1) : "0".concat(String.valueOf(month + 1));
                                                String hourValue = hour > 9 ? String.valueOf(hour) : "0".concat(String.valueOf(hour));
                                                String minuteValue = minute > 9 ? String.valueOf(minute) : "0".concat(String.valueOf(minute));

                                                textViewDateFrom.setText(date.concat(" Th").concat(monthValue));
                                                textViewTimeFrom.setText(hourValue.concat(":").concat(minuteValue));
                                                if (dateListener != null) {
                                                    // The listener must be a RenewalDateListener, or
                                                    // this cast throws ClassCastException. The
                                                    // fragment's total is recomputed from its oldEndTime
                                                    // and the date read back through its own widget
                                                    // reference.
                                                    RenewalDialogFragment fragment = ((RenewalDateListener) dateListener).dialog;
                                                    fragment.textViewSumTime.setText(CommonUtils.formatDuration(fragment.oldEndTime, fragment.spDateTimeSingleChoose.getDateFrom()));
                                                }
                                            }
                                        });
                                        timePickerFragment.show(fragmentManager, "TAG");
                                    } else {
                                        // Date-only path: parsing with dd/MM/yyyy sets the time to
                                        // midnight, and the time label keeps its previous text.
                                        String dateChosenStr = String.valueOf(day).concat("/").concat(String.valueOf(month + 1)).concat("/").concat(String.valueOf(year));

                                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        try {
                                            dateFrom = dateFormat.parse(dateChosenStr);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        String date = day > 9 ? String.valueOf(day) : "0".concat(String.valueOf(day));
                                        String monthValue = (month + 1) > 9 ? String.valueOf(month + 1) : "0".concat(String.valueOf(month + 1));

                                        textViewDateFrom.setText(date.concat(" Th").concat(monthValue));
                                        if (dateListener != null) {
                                            // Same renewal update as in the time branch.
                                            RenewalDialogFragment fragment = ((RenewalDateListener) dateListener).dialog;
                                            fragment.textViewSumTime.setText(CommonUtils.formatDuration(fragment.oldEndTime, fragment.spDateTimeSingleChoose.getDateFrom()));
                                        }
                                    }
                                }
                            });
                    datePickerFragmentFrom.show(fragmentManager, "TAG");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Keeps this instance's fields, so the view still works when it is attached again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Works in both directions: false hides the time label, true shows it again.
     */
    public void setChooseTime(boolean state) {
        chooseTime = state;
        if (!state) {
            textViewTimeFrom.setVisibility(GONE);
        } else {
            textViewTimeFrom.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores a copy, so the caller's Date can change without moving this widget; a null date
     * throws NullPointerException.
     */
    public void setDateFrom(Date date) {
        dateFrom = new Date(date.getTime());
        refreshLabels();
    }

    /**
     * Marker type with no methods; the view only tests it for null and casts it.
     */
    public interface DateSelectListener {

    }

    public void setOnDateListener(DateSelectListener listener) {
        dateListener = listener;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Hides or shows the inner layout bound to R.id.layout; GONE also releases its space.
     */
    public void setShowHide(boolean show) {
        linearLayout.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Only stored; onClick reads it at tap time.
     */
    public void setIsClick(boolean click) {
        this.clickEnabled = click;
    }
}
