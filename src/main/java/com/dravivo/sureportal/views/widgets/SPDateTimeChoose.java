/*
 * Shows a from/to range as day-month and hour-minute labels and lets the user change either end
 * through a date picker dialog, followed by a time picker when chooseTime is set. The
 * attribute-set constructor inflates the layout, binds the labels, starts the range at now and now
 * plus one day, and routes taps on both end rows to onClick. onClick opens the dialogs and hands
 * the picked values to applyDateFrom or applyDateTo, which parse them into the Date fields and
 * rewrite the labels. Each completed pick is reported to dateTimeListener, and end-date changes
 * are also posted on the default EventBus as a DateTimeMessageEvent.
 */
package com.dravivo.sureportal.views.widgets;

import app.dialog.DatePickerFragment;
import app.dialog.TimePickerFragment;
import app.util.CommonUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.eventbus.DateTimeMessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A from/to date picker row, with an optional time for each end. Each instance keeps its own
 * labels, dates, fragment manager and chooseTime.
 */
public class SPDateTimeChoose extends RelativeLayout implements View.OnClickListener {

    /**
     * Optional callback; each completed pick calls it with both current dates.
     */
    public DateTimeChooseListener dateTimeListener;
    public LinearLayout layoutTimeFrom;
    public LinearLayout layoutTimeTo;
    public TextView dateFromLabel;
    public TextView timeFromLabel;
    public TextView dateToLabel;
    public TextView timeToLabel;
    /**
     * Range ends; the pickers open on these, and the apply methods replace them.
     */
    public Date dateFrom;
    public Date dateTo;
    /**
     * The dialogs are shown with this manager; the attribute-set constructor leaves it null, so it
     * has to be given through the other constructor or assigned directly.
     */
    public FragmentManager fragmentManager;
    /**
     * When false, a picked date gets a fixed time instead of opening the time picker: 00:00 for
     * the start, 23:59 for the end.
     */
    public boolean chooseTime;

    /**
     * Inflates and binds nothing. It only stores the manager, so the label fields stay null.
     */
    public SPDateTimeChoose(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    public SPDateTimeChoose(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added, so the layout's root becomes a child of this
        // RelativeLayout.
        View view = layoutInflater.inflate(R.layout.widget_sp_datetime_choose, null);
        addView(view);
        dateFrom = new Date();
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an int, so the end starts exactly
        // one day after the start.
        dateTo = new Date(dateFrom.getTime() + 24 * 60 * 60 * 1000);
        layoutTimeFrom = findViewById(R.id.layout_time_from);
        layoutTimeTo = findViewById(R.id.layout_time_to);
        dateFromLabel = findViewById(R.id.txt_date_from);
        timeFromLabel = findViewById(R.id.txt_time_from);
        dateToLabel = findViewById(R.id.txt_date_to);
        timeToLabel = findViewById(R.id.txt_time_to);
        layoutTimeFrom.setOnClickListener(this);
        layoutTimeTo.setOnClickListener(this);
        // Labels are filled only after both dates are set and all views are found.
        refreshFromLabels();
        refreshToLabels();
    }

    /**
     * Formats the start as day and month around a literal Th, e.g. 5 March gives "05 Th03", and
     * its time in 24-hour form such as "14:30".
     */
    public final void refreshFromLabels() {
        SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd 'Th'MM");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        if (dateFrom != null)
            dateFromLabel.setText(dayMonthFormat.format(dateFrom));
        if (dateTo != null)
            timeFromLabel.setText(timeFormat.format(dateFrom));
    }

    /**
     * Same formats as refreshFromLabels for the end, with no null checks, so dateTo and both
     * labels must be set.
     */
    public final void refreshToLabels() {
        SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd 'Th'MM");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        dateToLabel.setText(dayMonthFormat.format(dateTo));
        timeToLabel.setText(timeFormat.format(dateTo));
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public Date getDateTo() {
        return dateTo;
    }

    @Override
    public void onClick(View v) {
        // Only the two end rows have this listener; any other id reaches default and does nothing.
        switch (v.getId()) {
            case R.id.layout_time_from:
                // The picker opens on the current dateFrom; its callback runs later, once the user
                // confirms, so the fields are read at that time.
                DatePickerFragment datePickerFragmentFrom = DatePickerFragment.newInstance(dateFrom,
                        new DatePickerFragment.DateSelectionListener() {
                            @Override
                            public void onDateSelected(final int year, final int month, final int day) {
                                if (chooseTime) {
                                    // The time picker opens only after a date is picked and keeps
                                    // day, month and year from the outer callback, so both choices
                                    // go into one applyDateFrom call.
                                    TimePickerFragment timePickerFragment = TimePickerFragment.newInstance(dateFrom, new TimePickerFragment.TimeSelectionListener() {
                                        @Override
                                        public void onTimeSelected(int hour, int minute) {
                                            // Arguments follow the method's minute-before-hour
                                            // order.
                                            applyDateFrom(day, month, year, minute, hour);
                                            if (dateTimeListener != null)
                                                dateTimeListener.onDateTimeChanged(dateFrom, dateTo);
                                        }
                                    });
                                    timePickerFragment.show(fragmentManager, "TAG");
                                } else {
                                    // Without time selection the start becomes midnight of the
                                    // picked day.
                                    applyDateFrom(day, month, year, 0, 0);
                                    if (dateTimeListener != null)
                                        dateTimeListener.onDateTimeChanged(dateFrom, dateTo);
                                }
                            }
                        });
                datePickerFragmentFrom.show(fragmentManager, "TAG");
                break;

            case R.id.layout_time_to:

                DatePickerFragment datePickerFragmentTo = DatePickerFragment.newInstance(dateTo, new DatePickerFragment.DateSelectionListener() {
                    @Override
                    public void onDateSelected(final int year, final int month, final int day) {
                        if (chooseTime) {
                            TimePickerFragment timePickerFragment = TimePickerFragment.newInstance(dateTo, new TimePickerFragment.TimeSelectionListener() {
                                @Override
                                public void onTimeSelected(int hour, int minute) {
                                    applyDateTo(day, month, year, minute, hour);
                                    if (dateTimeListener != null)
                                        dateTimeListener.onDateTimeChanged(dateFrom, dateTo);
                                }
                            });
                            timePickerFragment.show(fragmentManager, "TAG");
                        } else {
                            // Minute 59 and hour 23 make the end 23:59:00 of the picked day, so a
                            // date-only range runs from midnight to the last minute of the end
                            // day.
                            applyDateTo(day, month, year, 59, 23);
                            if (dateTimeListener != null)
                                dateTimeListener.onDateTimeChanged(dateFrom, dateTo);
                        }
                        EventBus.getDefault().post(new DateTimeMessageEvent(CommonUtils.formatDate(dateFrom, "yyyy-MM-dd HH:mm"), CommonUtils.formatDate(dateTo, "yyyy-MM-dd HH:mm")));
                    }
                });
                datePickerFragmentTo.show(fragmentManager, "TAG");
                break;

            default:
                break;
        }
    }

    /**
     * Builds "d/M/yyyy H:m:00" from the parts, adding one to month so a zero-based picker month
     * maps to the calendar month, and parses it with dd/MM/yyyy HH:mm:ss, which also reads the
     * unpadded numbers. Example: day 5, month 2, year 2024, minute 7, hour 9 gives "5/3/2024
     * 9:7:00", that is 5 March 2024 09:07. On a parse failure dateFrom keeps its old value and
     * only a stack trace is printed. The labels are written from the raw parts, unpadded ("5 Th3",
     * "9:7"), unlike refreshFromLabels.
     */
    public void applyDateFrom(int day, int month, int year, int minute, int hour) {
        String dateChosenStr = String.valueOf(day).concat("/").concat(String.valueOf(month + 1)).concat("/").concat(String.valueOf(year));
        String timeChosenStr = String.valueOf(hour).concat(":").concat(String.valueOf(minute)).concat(":00");
        String dateTimeChosenStr = dateChosenStr.concat(" ").concat(timeChosenStr);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            dateFrom = dateFormat.parse(dateTimeChosenStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dateFromLabel.setText(String.valueOf(day).concat(" Th").concat(String.valueOf(month + 1)));
        timeFromLabel.setText(String.valueOf(hour).concat(":").concat(String.valueOf(minute)));
    }

    /**
     * Same steps as applyDateFrom for the end date, followed by posting the whole range, formatted
     * as yyyy-MM-dd HH:mm, on the default EventBus.
     */
    public void applyDateTo(int day, int month, int year, int minute, int hour) {
        String dateChosenStr = String.valueOf(day).concat("/").concat(String.valueOf(month + 1)).concat("/").concat(String.valueOf(year));
        String timeChosenStr = String.valueOf(hour).concat(":").concat(String.valueOf(minute)).concat(":00");
        String dateTimeChosenStr = dateChosenStr.concat(" ").concat(timeChosenStr);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            dateTo = dateFormat.parse(dateTimeChosenStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dateToLabel.setText(String.valueOf(day).concat(" Th").concat(String.valueOf(month + 1)));
        timeToLabel.setText(String.valueOf(hour).concat(":").concat(String.valueOf(minute)));
        EventBus.getDefault().post(new DateTimeMessageEvent(CommonUtils.formatDate(dateFrom, "yyyy-MM-dd HH:mm"), CommonUtils.formatDate(dateTo, "yyyy-MM-dd HH:mm")));
    }

    /**
     * Clears this instance's labels, dates and manager; other instances keep theirs. After this,
     * the refresh and apply methods of this instance will throw on the null labels.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dateFromLabel = null;
        timeFromLabel = null;
        dateToLabel = null;
        timeToLabel = null;
        dateFrom = null;
        dateTo = null;
        fragmentManager = null;
    }

    /**
     * Hiding happens only when state is false; passing true sets the flag but does not make hidden
     * time labels visible again.
     */
    public void setChooseTime(boolean state) {
        chooseTime = state;
        if (!state) {
            timeFromLabel.setVisibility(GONE);
            timeToLabel.setVisibility(GONE);
        }
    }

    /**
     * Stores a copy, so later changes to the caller's Date do not move this widget; a null date
     * throws NullPointerException.
     */
    public void setDateFrom(Date date) {
        dateFrom = new Date(date.getTime());
        refreshFromLabels();
    }

    /**
     * Copies the date like setDateFrom and rewrites only the end labels.
     */
    public void setDateTo(Date date) {
        dateTo = new Date(date.getTime());
        refreshToLabels();
    }

    /**
     * Receives the whole range after either end changes, not only the end that moved.
     */
    public interface DateTimeChooseListener {
        void onDateTimeChanged(Date dateFrom, Date dateTo);
    }

    public void setDateTimeListener(DateTimeChooseListener dateTimeListener) {
        this.dateTimeListener = dateTimeListener;
    }
}
