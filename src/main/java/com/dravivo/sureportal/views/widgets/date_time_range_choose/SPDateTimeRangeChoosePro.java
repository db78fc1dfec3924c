/*
 * A date-time range widget inflated from widget_sp_datetime_choose_pro that follows the same flow
 * as SPDateTimeRangeChoose. The constructor sets the range to now and one day later and shows it,
 * and a tap on either panel opens a DateRangeDialog. onRangeSelected rebuilds both dates, rewrites
 * the text views, posts a DateTimeMessageEvent on the default EventBus and then calls
 * DateListener.onDateChanged. No FragmentManager is stored; each tap takes the support
 * FragmentManager from the hosting activity. Detaching clears nothing, so a reattached instance
 * still shows its last range.
 */
package com.dravivo.sureportal.views.widgets.date_time_range_choose;

import app.ui.daterange.DateRangeDialog;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.eventbus.DateTimeMessageEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SPDateTimeRangeChoosePro extends RelativeLayout implements View.OnClickListener,
        DateRangeDialog.DateRangeListener {
    /**
     * Forwarded to DateRangeDialog.newInstance on each tap; setChooseTime(false) also hides the
     * time text views.
     */
    public boolean chooseTime = false;
    /**
     * Defaults to true, so both panels open the dialog until setIsClick(false) is called.
     */
    public boolean isClick = true;
    public LinearLayout layoutTimeFrom, layoutTimeTo;
    public TextView textDateFrom, textTimeFrom, textDateTo, textTimeTo;

    public Date dateFrom = null;
    public Date dateTo = null;

    /**
     * Called at the end of onRangeSelected, after the fields, texts and event are updated, so
     * getDateFrom and getDateTo already return the new range inside it.
     */
    public interface DateListener {
        void onDateChanged();
    }

    public DateListener dateListener;

    public Date getDateFrom() {
        return dateFrom;
    }

    public DateListener getDateListener() {
        return dateListener;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public SPDateTimeRangeChoosePro(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.widget_sp_datetime_choose_pro, null);
        addView(rootView);

        dateFrom = new Date();
        // 86,400,000 ms, one day; the int product fits before the long add.
        dateTo = new Date(dateFrom.getTime() + 24 * 60 * 60 * 1000);

        // Looked up after addView so that findViewById can reach the inflated children.
        layoutTimeFrom = (LinearLayout) findViewById(R.id.layout_time_from);
        layoutTimeTo = (LinearLayout) findViewById(R.id.layout_time_to);
        textDateFrom = (TextView) findViewById(R.id.txt_date_from);
        textTimeFrom = (TextView) findViewById(R.id.txt_time_from);
        textDateTo = (TextView) findViewById(R.id.txt_date_to);
        textTimeTo = (TextView) findViewById(R.id.txt_time_to);

        // Register listeners
        layoutTimeFrom.setOnClickListener(this);
        layoutTimeTo.setOnClickListener(this);

        // Init UI
        showFromDate();
        showToDate();
    }

    /**
     * If parsing throws, the stack trace is printed and the old Date stays, but the text views
     * still show the picked parts. Example: sday 1, smonth 11, sHour 23 and sMinute 5 show '01
     * Th12' and '23:05'.
     */
    @Override
    public void onRangeSelected(int sday, int smonth, int syear, int eday, int emonth, int eyear,
                                int sHour, int sMinute, int eHour, int eMinute) {
        String strDateFrom = String.valueOf(sday).concat("/");
        strDateFrom = UiHelper.concatThree(1 + smonth, strDateFrom, "/").concat(String.valueOf(syear));
        String strTimeFrom = String.valueOf(sHour).concat(":");
        strTimeFrom = UiHelper.concatThree(sMinute, strTimeFrom, ":00");
        String strDateTimeFrom = strDateFrom.concat(" ").concat(strTimeFrom);
        // Default locale and time zone, so the parsed Date is the picked wall-clock time in local
        // time.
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

        textDateFrom.setText(strPrintDateFrom.concat(" Th").concat(strPrintMonthFrom));
        textTimeFrom.setText(strPrintHourFrom.concat(":").concat(strMinuteFrom));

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

        textDateTo.setText(strPrintDateTo.concat(" Th").concat(strPrintMonthTo));
        textTimeTo.setText(strPrintHourTo.concat(":").concat(strPrintMinuteTo));

        // Subscribers on the default bus receive both bounds as yyyy-MM-dd HH:mm strings before
        // the listener below runs.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DateTimeMessageEvent(CommonUtils.formatDate(dateFrom, "yyyy-MM-dd HH:mm"), CommonUtils.formatDate(dateTo, "yyyy-MM-dd HH:mm")));
        if (dateListener != null) {
            dateListener.onDateChanged();
        }
    }

    /**
     * The flag is read only in onClick; invalidate and requestLayout just ask for a redraw and a
     * new layout pass.
     */
    public void setIsClick(boolean click) {
        isClick = click;
        invalidate();
        requestLayout();
    }

    /**
     * 'Th' is quoted so that SimpleDateFormat prints it literally: 5 March prints '05 Th03', the
     * same text onRangeSelected builds by hand.
     */
    public final void showFromDate() {
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd 'Th'MM");
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
        if (dateFrom != null) {
            textDateFrom.setText(sdfDate.format(dateFrom));
        }
        if (dateFrom != null) {
            textTimeFrom.setText(sdfTime.format(dateFrom));
        }
    }

    /**
     * No null check here, so dateTo must be set when this runs.
     */
    public final void showToDate() {
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd 'Th'MM");
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
        textDateTo.setText(sdfDate.format(dateTo));
        textTimeTo.setText(sdfTime.format(dateTo));
    }

    public void setOnDateListener(DateListener listener) {
        dateListener = listener;
    }

    /**
     * date must be non-null; the copy is shown at once.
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
     * Passing true only stores the flag; time views hidden by an earlier false stay hidden.
     */
    public void setChooseTime(boolean check) {
        chooseTime = check;
        if (!check) {
            textTimeFrom.setVisibility(GONE);
            textTimeTo.setVisibility(GONE);
        }
    }

    /**
     * getContext() must be a FragmentActivity, or the cast below throws ClassCastException on a
     * tap. initialTab is 0 for the from panel and 1 for the to panel.
     */
    @Override
    public void onClick(View v) {
        DateRangeDialog dialog = DateRangeDialog.newInstance(dateFrom, dateTo, this, false, chooseTime);
        switch (v.getId()) {
            case R.id.layout_time_from:
                if (isClick) {
                    dialog.initialTab = 0;
                    dialog.show(((androidx.fragment.app.FragmentActivity) getContext()).getSupportFragmentManager(), "datePicker");
                }
                break;

            case R.id.layout_time_to:
                if (isClick) {
                    dialog.initialTab = 1;
                    dialog.show(((androidx.fragment.app.FragmentActivity) getContext()).getSupportFragmentManager(), "datePicker");
                }
                break;
        }
    }

    /**
     * Only calls super, so the dates, views and listener survive detachment.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
