/*
 * A date-time range widget. The inflating constructor lays out a from panel and a to panel, starts
 * the range at now and one day later, and fills both panels through showFromDate and showToDate.
 * Tapping a panel opens a DateRangeDialog with the current bounds and this object as its
 * DateRangeListener. The dialog's onRangeSelected callback rebuilds both Date fields, rewrites the
 * four text views and posts a DateTimeMessageEvent on the default EventBus. When a listener is
 * set, it also updates a text view of the summary fragment that listener carries. isClick decides
 * whether a tap shows the dialog, and chooseTime is passed through to the dialog.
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
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.fragment.app.FragmentManager;

/**
 * Range picker; each instance keeps its own dates, text views, listener and fragment manager.
 */
public class SPDateTimeRangeChoose extends RelativeLayout implements View.OnClickListener,
        DateRangeDialog.DateRangeListener {
    /**
     * Passed to DateRangeDialog.newInstance on every tap; setChooseTime(false) also hides both
     * time text views.
     */
    public boolean chooseTime = false;
    /**
     * When false, onClick still builds the dialog but never shows it.
     */
    public boolean isClick = true;
    public LinearLayout layoutTimeFrom, layoutTimeTo;
    public TextView textDateFrom, textTimeFrom, textDateTo, textTimeTo;

    /**
     * Both bounds start null, are set by the inflating constructor, and become null again when this
     * instance detaches.
     */
    public Date dateFrom = null;
    public Date dateTo = null;

    /**
     * Declares no methods; onRangeSelected casts any non-null listener to
     * RegisterVehicleSummaryFragment.OnRangeChangedListener, so a listener of any other type
     * throws ClassCastException there.
     */
    public interface DateListener {
    }

    public DateListener dateListener;

    /**
     * Assigned only by the constructor that takes a FragmentManager; onClick passes it to
     * dialog.show.
     */
    public FragmentManager fragmentManager = null;

    public Date getDateFrom() {
        return dateFrom;
    }

    public DateListener getDateListener() {
        return dateListener;
    }

    public Date getDateTo() {
        return dateTo;
    }

    /**
     * Does not inflate the layout or set the dates; it only sets this instance's fragment manager.
     */
    public SPDateTimeRangeChoose(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    public SPDateTimeRangeChoose(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent and then added, so the inflated tree becomes a child of this
        // RelativeLayout.
        View rootView = inflater.inflate(R.layout.widget_sp_datetime_choose, null);
        addView(rootView);

        dateFrom = new Date();
        // 24 * 60 * 60 * 1000 is 86,400,000 ms (one day) and fits in int before the long add, so a
        // from of 10:00 on the 5th gives a to of 10:00 on the 6th.
        dateTo = new Date(dateFrom.getTime() + 24 * 60 * 60 * 1000);


        // These lookups must come after addView, because findViewById only searches views already
        // attached under this one.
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
     * Each bound is rebuilt by joining the picked parts with UiHelper.concatThree and parsing the
     * result with dd/MM/yyyy HH:mm:ss. On a ParseException the stack trace is printed and the old
     * Date stays, while the text views still show the picked values.
     */
    @Override
    public void onRangeSelected(int sday, int smonth, int syear, int eday, int emonth, int eyear,
                                int sHour, int sMinute, int eHour, int eMinute) {
        String strDateFrom = String.valueOf(sday).concat("/");
        strDateFrom = UiHelper.concatThree(1 + smonth, strDateFrom, "/").concat(String.valueOf(syear));
        String strTimeFrom = String.valueOf(sHour).concat(":");
        strTimeFrom = UiHelper.concatThree(sMinute, strTimeFrom, ":00");
        String strDateTimeFrom = strDateFrom.concat(" ").concat(strTimeFrom);
        // SimpleDateFormat built this way uses the default locale and time zone, so the parsed
        // instant is the picked wall-clock time in local time.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            dateFrom = sdf.parse(strDateTimeFrom);
        } catch (ParseException ep) {
            ep.printStackTrace();
        }

        // Set text
        String strPrintDateFrom = (sday > 9) ? String.valueOf(sday) : "0".concat(String.valueOf(sday));
        // Each part is zero-padded to two digits, and the month gets 1 added. For example, sday 5,
        // smonth 2, sHour 9 and sMinute 7 show '05 Th03' and '09:07', the same text showFromDate
        // produces.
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

        // Posted only after both fields are set, so subscribers get the new from and to together
        // as yyyy-MM-dd HH:mm strings.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DateTimeMessageEvent(CommonUtils.formatDate(dateFrom, "yyyy-MM-dd HH:mm"), CommonUtils.formatDate(dateTo, "yyyy-MM-dd HH:mm")));
        // The duration is read back through the fragment's own dateTimeRange getters, not from
        // this callback's arguments.
        if (dateListener != null) {
            // The listener belongs to the summary fragment: refresh its total time text
            ((RegisterVehicleSummaryFragment.OnRangeChangedListener) dateListener).fragment.textViewSumTime.setText(CommonUtils.formatDuration(((RegisterVehicleSummaryFragment.OnRangeChangedListener) dateListener).fragment.dateTimeRange.getDateFrom(), ((RegisterVehicleSummaryFragment.OnRangeChangedListener) dateListener).fragment.dateTimeRange.getDateTo()));
        }
    }

    /**
     * Only stores the flag; onClick reads it on the next tap.
     */
    public void setIsClick(boolean click) {
        isClick = click;
    }

    /**
     * Each text view is written only when dateFrom is non-null.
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
     * Unlike showFromDate, this has no null check, so dateTo must be set when it runs.
     */
    public final void showToDate() {
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd 'Th'MM");
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
        textDateTo.setText(sdfDate.format(dateTo));
        textTimeTo.setText(sdfTime.format(dateTo));
    }

    /**
     * Pass null to skip the fragment update in onRangeSelected.
     */
    public void setOnDateListener(DateListener listener) {
        dateListener = listener;
    }

    /**
     * date must be non-null because getTime is called on it; the text is refreshed at once.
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
     * Both panels share this handler. A dialog is built from the current bounds on every tap. The
     * from panel opens it with initialTab 0 and the to panel with 1, and both use the tag
     * 'datePicker'.
     */
    @Override
    public void onClick(View v) {
        DateRangeDialog dialog = DateRangeDialog.newInstance(dateFrom, dateTo, this, false, chooseTime);
        switch (v.getId()) {
            case R.id.layout_time_from:
                if (isClick) {
                    dialog.initialTab = 0;
                    dialog.show(fragmentManager, "datePicker");
                }
                break;

            case R.id.layout_time_to:
                if (isClick) {
                    dialog.initialTab = 1;
                    dialog.show(fragmentManager, "datePicker");
                }
                break;
        }
    }

    /**
     * Clears this instance's views, dates, fragment manager and listener; other instances keep
     * theirs.
     */
    @Override
    public void onDetachedFromWindow() {
        // layoutTimeFrom, layoutTimeTo, chooseTime and isClick are not cleared.
        super.onDetachedFromWindow();
        textDateFrom = null;
        textDateTo = null;
        textTimeFrom = null;
        textTimeTo = null;
        dateFrom = null;
        dateTo = null;

        fragmentManager = null;
        dateListener = null;
    }
}
