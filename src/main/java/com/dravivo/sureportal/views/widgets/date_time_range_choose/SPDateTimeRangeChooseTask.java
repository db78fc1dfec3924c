/*
 * A date-only range widget inflated from layout_datetime_choose_task. The constructor starts the
 * range at now and two hours later and shows each bound as dd/MM/yyyy in one of two tappable text
 * views. When isClick is true, a tap opens a DateRangeDialog. Its onRangeSelected callback parses
 * the picked parts into dateFrom and dateTo, rewrites both texts, posts a DateTimeMessageEvent on
 * the default EventBus and calls DateListener.onDateChanged. Hours and minutes are kept in the
 * Date fields and in the event but are not displayed.
 */
package com.dravivo.sureportal.views.widgets.date_time_range_choose;

import app.ui.daterange.DateRangeDialog;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.eventbus.DateTimeMessageEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class SPDateTimeRangeChooseTask extends RelativeLayout implements View.OnClickListener,
        DateRangeDialog.DateRangeListener {
    /**
     * Has no initializer, so it is false until setChooseTime(true); it is passed to the dialog on
     * each tap.
     */
    public boolean chooseTime;
    /**
     * Has no initializer, so it is false and taps show nothing until setIsClick(true) is called.
     */
    public boolean isClick;
    public TextView textViewDateFrom, textViewDateTo;

    public Date dateFrom = null;
    public Date dateTo = null;

    public interface DateListener {
        void onDateChanged();
    }

    public DateListener dateListener;

    /**
     * Only stored and returned by its accessors; onClick uses the activity's support
     * FragmentManager instead.
     */
    public FragmentManager mFragmentManager = null;

    public Date getDateFrom() {
        return dateFrom;
    }

    public DateListener getDateListener() {
        return dateListener;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public TextView getTextViewDateFrom() {
        return textViewDateFrom;
    }

    public TextView getTextViewDateTo() {
        return textViewDateTo;
    }

    public FragmentManager getmFragmentManager() {
        return mFragmentManager;
    }

    public SPDateTimeRangeChooseTask(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.layout_datetime_choose_task, null);
        addView(rootView);

        dateFrom = new Date();
        // 2 * 60 * 60 * 1000 is 7,200,000 ms, two hours, so both bounds usually show the same
        // date; from 23:00 onward, the to bound shows the next day.
        dateTo = new Date(dateFrom.getTime() + 2 * 60 * 60 * 1000);

        // Looked up after addView; the text views themselves receive the taps.
        textViewDateFrom = (TextView) findViewById(R.id.txt_date_from);
        textViewDateTo = (TextView) findViewById(R.id.txt_date_to);

        // Register listeners
        textViewDateFrom.setOnClickListener(this);
        textViewDateTo.setOnClickListener(this);

        // Init UI
        showFromDate();
        showToDate();
    }

    /**
     * The picked parts are joined with UiHelper.concatThree and parsed with dd/MM/yyyy HH:mm:ss in
     * local time. On a ParseException the old Date stays, but the text still changes.
     */
    @Override
    public void onRangeSelected(int sday, int smonth, int syear, int eday, int emonth, int eyear,
                                int sHour, int sMinute, int eHour, int eMinute) {
        String strDateFrom = String.valueOf(sday).concat("/");
        strDateFrom = UiHelper.concatThree(1 + smonth, strDateFrom, "/").concat(String.valueOf(syear));
        String strTimeFrom = String.valueOf(sHour).concat(":");
        strTimeFrom = UiHelper.concatThree(sMinute, strTimeFrom, ":00");
        String strDateTimeFrom = strDateFrom.concat(" ").concat(strTimeFrom);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            dateFrom = sdf.parse(strDateTimeFrom);
        } catch (ParseException ep) {
            ep.printStackTrace();
        }

        // Set text
        String strPrintDateFrom = (sday > 9) ? String.valueOf(sday) : "0".concat(String.valueOf(sday));
        String strPrintMonthFrom = (1 + smonth > 9) ? String.valueOf(1 + smonth) : "0".concat(String.valueOf(1 + smonth));
        String strPrintHourFrom = (sHour > 9) ? String.valueOf(sHour) : "0".concat(String.valueOf(sHour));
        String strMinuteFrom = (sMinute > 9) ? String.valueOf(sMinute) : "0".concat(String.valueOf(sMinute));

        // Example: sday 5, smonth 2 and syear 2024 show '05/03/2024'; the year is appended as
        // received.
        textViewDateFrom.setText(strPrintDateFrom.concat("/").concat(strPrintMonthFrom).concat("/").concat(String.valueOf(syear)));

        String strDateTo = String.valueOf(eday).concat("/");
        strDateTo = UiHelper.concatThree(1 + emonth, strDateTo, "/").concat(String.valueOf(eyear));
        String strTimeTo = String.valueOf(eHour).concat(":");
        strTimeTo = UiHelper.concatThree(eMinute, strTimeTo, ":00");
        String strDateTimeTo = strDateTo.concat(" ").concat(strTimeTo);
        SimpleDateFormat sdfTo = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            dateTo = sdfTo.parse(strDateTimeTo);
        } catch (ParseException epr) {
            epr.printStackTrace();
        }

        String strPrintDateTo = (eday > 9) ? String.valueOf(eday) : "0".concat(String.valueOf(eday));
        String strPrintMonthTo = (1 + emonth > 9) ? String.valueOf(1 + emonth)
                : "0".concat(String.valueOf(1 + emonth));
        String strPrintHourTo = (eHour > 9) ? String.valueOf(eHour) : "0".concat(String.valueOf(eHour));
        String strPrintMinuteTo = (eMinute > 9) ? String.valueOf(eMinute) : "0".concat(String.valueOf(eMinute));

        textViewDateTo.setText(strPrintDateTo.concat("/").concat(strPrintMonthTo).concat("/").concat(String.valueOf(eyear)));

        // Posted after both fields change; the event carries hours and minutes even though the
        // view shows only dates.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DateTimeMessageEvent(CommonUtils.formatDate(dateFrom, "yyyy-MM-dd HH:mm"), CommonUtils.formatDate(dateTo, "yyyy-MM-dd HH:mm")));
        if (dateListener != null) {
            dateListener.onDateChanged();
        }
    }

    /**
     * The flag is read only in onClick; invalidate and requestLayout only ask for a redraw and a
     * new layout pass.
     */
    public void setIsClick(boolean click) {
        isClick = click;
        invalidate();
        requestLayout();
    }

    /**
     * Writes the text only when dateFrom is non-null.
     */
    public final void showFromDate() {
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
        if (dateFrom != null) {
            textViewDateFrom.setText(sdfDate.format(dateFrom));
        }
    }

    /**
     * No null check, so dateTo must be set when this runs.
     */
    public final void showToDate() {
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
        textViewDateTo.setText(sdfDate.format(dateTo));
    }

    public void setOnDateListener(DateListener listener) {
        dateListener = listener;
    }

    public void setmFragmentManager(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }

    /**
     * date must be non-null; the new value is shown at once.
     */
    public void setDateFrom(Date date) {
        // Not change reference to original date
        dateFrom = new Date(date.getTime());
        showFromDate();
    }

    public void setDateTo(Date date) {
        // Not change reference to original date
        dateTo = new Date(date.getTime());
        showToDate();
    }

    /**
     * Stores the flag for the next dialog; no view is hidden, since this widget shows no time
     * text.
     */
    public void setChooseTime(boolean check) {
        chooseTime = check;
        invalidate();
        requestLayout();
    }

    /**
     * Only replaces the reference: the new view gets no click listener from this class, but later
     * showFromDate and onRangeSelected write to it.
     */
    public void setTextViewDateFrom(TextView textViewDateFrom) {
        this.textViewDateFrom = textViewDateFrom;
    }

    public void setTextViewDateTo(TextView textViewDateTo) {
        this.textViewDateTo = textViewDateTo;
    }

    /**
     * The switch is on the two text view ids. A dialog is built on every tap and shown only when
     * isClick is true, with initialTab 0 for from and 1 for to.
     */
    @Override
    public void onClick(View v) {
        DateRangeDialog dialog = DateRangeDialog.newInstance(dateFrom, dateTo, this, false, chooseTime);
        switch (v.getId()) {
            case R.id.txt_date_from:
                if (isClick) {
                    dialog.initialTab = 0;
                    // getContext() must be castable to AppCompatActivity, or this throws ClassCastException.
                    dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "datePicker");
                }
                break;

            case R.id.txt_date_to:
                if (isClick) {
                    dialog.initialTab = 1;
                    dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "datePicker");
                }
                break;
        }
    }

    /**
     * Only calls super, so the dates, views and listener stay set after detachment.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
