// Stand-in for the collapsible calendar of the app maker's private library
// (com.lacviet.spcollapsecalendar, not published), written from this project's calls: a month
// grid that collapses to the week of the selected day, with a month/year picker and a listener.
package com.lacviet.spcollapsecalendar.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lacviet.spcollapsecalendar.data.CalendarDay;

import java.util.Calendar;

public class CollapsibleCalendar extends LinearLayout {

    public interface Listener {
        void onDateSelected();

        void onDataChanged();

        void onYearChanged(int year);

        void onStateChanged();

        void onItemClick(View view);
    }

    public String expandText = "Expand";
    public String collapseText = "Collapse";
    public String monthPickerTitle = "";
    public String pickerConfirmText = "OK";
    public String pickerCancelText = "Cancel";
    public String[] monthOfYear = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    /**
     * Weekday labels from Sunday to Saturday.
     */
    public String[] dayOfWeekIds = {"S", "M", "T", "W", "T", "F", "S"};
    public boolean expanded;
    public Activity activity;
    public Listener listener;
    /**
     * First day of the month shown.
     */
    public Calendar shownMonth;
    public CalendarDay selectedDay;
    public TextView monthTitle;
    public LinearLayout weekDayRow;
    public LinearLayout dayRows;
    public TextView expandToggleText;

    public CollapsibleCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = new TextView(context);
        previous.setText("<");
        previous.setPadding(24, 12, 24, 12);
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        monthTitle.setTypeface(Typeface.DEFAULT_BOLD);
        TextView next = new TextView(context);
        next.setText(">");
        next.setPadding(24, 12, 24, 12);
        header.addView(previous);
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header);
        weekDayRow = new LinearLayout(context);
        addView(weekDayRow);
        dayRows = new LinearLayout(context);
        dayRows.setOrientation(VERTICAL);
        addView(dayRows);
        expandToggleText = new TextView(context);
        expandToggleText.setGravity(Gravity.CENTER);
        expandToggleText.setPadding(0, 12, 0, 12);
        addView(expandToggleText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });
        monthTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthPicker();
            }
        });
        expandToggleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                expandToggleText.setText(expanded ? collapseText : expandText);
                redraw();
                if (listener != null) {
                    listener.onStateChanged();
                }
            }
        });
        initCalendar();
    }

    /**
     * Selects today and shows its month.
     */
    public void initCalendar() {
        Calendar today = Calendar.getInstance();
        selectedDay = new CalendarDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        shownMonth = Calendar.getInstance();
        shownMonth.clear();
        shownMonth.set(selectedDay.year, selectedDay.month, 1);
        expandToggleText.setText(expanded ? collapseText : expandText);
        redraw();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCalendarListener(Listener listener) {
        this.listener = listener;
    }

    public CalendarDay getSelectedDay() {
        return selectedDay;
    }

    public void setMonthOfYear(String[] monthOfYear) {
        this.monthOfYear = monthOfYear;
    }

    public void setDayOfWeekIds(String[] dayOfWeekIds) {
        this.dayOfWeekIds = dayOfWeekIds;
    }

    /**
     * Builds the weekday row and the days again with the current texts.
     */
    public void redraw() {
        monthTitle.setText(monthOfYear[shownMonth.get(Calendar.MONTH)] + " " + shownMonth.get(Calendar.YEAR));
        weekDayRow.removeAllViews();
        for (String label : dayOfWeekIds) {
            TextView cell = new TextView(getContext());
            cell.setText(label);
            cell.setGravity(Gravity.CENTER);
            weekDayRow.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        dayRows.removeAllViews();
        Calendar cursor = (Calendar) shownMonth.clone();
        // Back to the Sunday of the first week.
        cursor.add(Calendar.DAY_OF_MONTH, -(cursor.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        int month = shownMonth.get(Calendar.MONTH);
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            boolean hasSelected = false;
            boolean inMonth = false;
            for (int i = 0; i < 7; i++) {
                final CalendarDay day = new CalendarDay(cursor.get(Calendar.YEAR), cursor.get(Calendar.MONTH),
                        cursor.get(Calendar.DAY_OF_MONTH));
                TextView cell = new TextView(getContext());
                cell.setText(String.valueOf(day.day));
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 12, 0, 12);
                boolean selected = isSelected(day);
                hasSelected |= selected;
                inMonth |= day.month == month;
                cell.setTextColor(selected ? Color.WHITE : day.month == month ? Color.BLACK : Color.GRAY);
                if (selected) {
                    cell.setBackgroundColor(Color.parseColor("#1976D2"));
                }
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectDay(day);
                        if (listener != null) {
                            listener.onItemClick(v);
                        }
                    }
                });
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                cursor.add(Calendar.DAY_OF_MONTH, 1);
            }
            // Collapsed, only the week of the selected day is shown (or the first week when the
            // selected day is in another month).
            boolean visible = expanded || hasSelected || (week == 0 && !isSelectedInShownMonth());
            if (inMonth && visible) {
                dayRows.addView(row);
            }
        }
    }

    public boolean isSelected(CalendarDay day) {
        return selectedDay != null && selectedDay.year == day.year && selectedDay.month == day.month
                && selectedDay.day == day.day;
    }

    public boolean isSelectedInShownMonth() {
        return selectedDay != null && selectedDay.year == shownMonth.get(Calendar.YEAR)
                && selectedDay.month == shownMonth.get(Calendar.MONTH);
    }

    /**
     * Redraws and tells the listener the data may have changed.
     */
    public void reload() {
        redraw();
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public void selectDay(CalendarDay day) {
        selectedDay = day;
        if (day.year != shownMonth.get(Calendar.YEAR) || day.month != shownMonth.get(Calendar.MONTH)) {
            shownMonth.set(day.year, day.month, 1);
        }
        redraw();
        if (listener != null) {
            listener.onDateSelected();
        }
    }

    public void moveMonth(int delta) {
        int oldYear = shownMonth.get(Calendar.YEAR);
        shownMonth.add(Calendar.MONTH, delta);
        redraw();
        if (listener != null && oldYear != shownMonth.get(Calendar.YEAR)) {
            listener.onYearChanged(shownMonth.get(Calendar.YEAR));
        }
    }

    /**
     * Lets the user pick a month and year; the first day of that month becomes the selected day.
     */
    public void showMonthPicker() {
        Context context = activity != null ? activity : getContext();
        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);
        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(monthOfYear);
        monthPicker.setValue(shownMonth.get(Calendar.MONTH));
        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(1970);
        yearPicker.setMaxValue(2100);
        yearPicker.setValue(shownMonth.get(Calendar.YEAR));
        pickers.addView(monthPicker);
        pickers.addView(yearPicker);
        new AlertDialog.Builder(context)
                .setTitle(monthPickerTitle)
                .setView(pickers)
                .setPositiveButton(pickerConfirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int oldYear = shownMonth.get(Calendar.YEAR);
                        selectDay(new CalendarDay(yearPicker.getValue(), monthPicker.getValue(), 1));
                        if (listener != null && oldYear != yearPicker.getValue()) {
                            listener.onYearChanged(yearPicker.getValue());
                        }
                    }
                })
                .setNegativeButton(pickerCancelText, null)
                .show();
    }
}
