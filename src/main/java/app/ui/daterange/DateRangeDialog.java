/*
 * Lets the user pick a start and an end date, with optional times, on two tabs, and reports the
 * range to a listener. newInstance sets the listener, the dates, the cancelable flag and showTime
 * before the dialog is shown. onCreateView then loads startDate and endDate into the pickers. When
 * the set-time button is clicked, onClick checks the order of the two moments; a range whose end
 * comes first gets a toast and keeps the dialog open, otherwise the dialog is dismissed and the
 * listener gets the raw picker values. initialTab picks the opening tab and is 0, the start tab,
 * unless assigned from outside.
 */
package app.ui.daterange;

import app.delegation.ContextInjectedFragment;
import app.util.CommonUtils;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TimePicker;

import com.dravivo.sureportal.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateRangeDialog extends ContextInjectedFragment implements View.OnClickListener {

    public Date startDate, endDate;
    public DatePicker startDatePicker, endDatePicker;
    public TimePicker startTimePicker, endTimePicker;
    public DateRangeListener listener = null;
    public Button setTimeButton;
    public TabHost tabHost;
    public boolean showTime;
    public int initialTab;

    /**
     * The values go straight into fields rather than an arguments Bundle. startDate and endDate
     * must be non-null before the view is created, because onCreateView passes them to
     * Calendar.setTime, which throws on null.
     */
    public static DateRangeDialog newInstance(Date start, Date end, DateRangeListener listener, boolean cancelable, boolean showTime) {
        DateRangeDialog pickerDialog = new DateRangeDialog();
        pickerDialog.listener = listener;
        pickerDialog.setCancelable(cancelable);
        pickerDialog.showTime = showTime;
        pickerDialog.startDate = start;
        pickerDialog.endDate = end;
        return pickerDialog;
    }

    /**
     * The parts are not zero-padded. For example, month index 2 and day 5 with showTime false give
     * the year followed by "-3-5T0:0:00", and that form is what CommonUtils.parseDate receives.
     */
    @Override
    public void onClick(View view) {
        //Validate the range, close the dialog and notify listener
        String startDateString = String.valueOf(startDatePicker.getYear()).concat("-")
                .concat(String.valueOf(startDatePicker.getMonth() + 1)).concat("-")
                .concat(String.valueOf(startDatePicker.getDayOfMonth()))
                .concat("T")
                .concat(String.valueOf(showTime ? startTimePicker.getCurrentHour() : 0))
                .concat(":")
                .concat(String.valueOf(showTime ? startTimePicker.getCurrentMinute() : 0))
                .concat(":00");

        String endDateString = String.valueOf(endDatePicker.getYear()).concat("-")
                .concat(String.valueOf(endDatePicker.getMonth() + 1)).concat("-")
                .concat(String.valueOf(endDatePicker.getDayOfMonth()))
                .concat("T")
                .concat(String.valueOf(showTime ? endTimePicker.getCurrentHour() : 23))
                .concat(":")
                .concat(String.valueOf(showTime ? endTimePicker.getCurrentMinute() : 59))
                .concat(":00");

        // The strings serve only the order check. The time pickers count only when shown; otherwise
        // the whole-day times 00:00 and 23:59 are used.
        Date from = CommonUtils.parseDate(startDateString);
        Date to = CommonUtils.parseDate(endDateString);

        // Only an end strictly before the start is rejected; equal moments pass.
        if (to.compareTo(from) < 0) {
            CommonUtils.showToastIfNotEmpty(context, getString(R.string.text_toast_compare_time));
            return;
        }

        // Dismissal is requested before the listener is called.
        dismiss();

        int startHour = 0;
        int startMinutes = 0;

        int endHour = 23;
        int endMinutes = 59;
        if (showTime) {
            startHour = startTimePicker.getCurrentHour();
            startMinutes = startTimePicker.getCurrentMinute();

            endHour = endTimePicker.getCurrentHour();
            endMinutes = endTimePicker.getCurrentMinute();
        }

        // Months are passed zero-based, as the picker reports them, unlike the +1 used in the
        // strings above. Hours and minutes are the same defaults or picker values used in the
        // order check.
        listener.onRangeSelected(startDatePicker.getDayOfMonth(), startDatePicker.getMonth(), startDatePicker.getYear(),
                endDatePicker.getDayOfMonth(), endDatePicker.getMonth(), endDatePicker.getYear(),
                startHour, startMinutes, endHour, endMinutes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {

        // init locale
        Locale locale = new Locale("vi", "VN");
        // This sets the default locale for the whole process, so later Locale.getDefault callers
        // get the Vietnamese locale as well.
        Locale.setDefault(locale);
        Locale.setDefault(locale);
        // The new Configuration is replaced by the context's current one. Its locale is swapped
        // and applied to the context's resources, so the inflated pickers use that locale.
        Configuration config = new Configuration();
        config = context.getResources().getConfiguration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        View view = inflater.inflate(R.layout.layout_date_range_picker, root, false);

        // requestFeature has to run before the dialog's content is set, which is why it is called
        // here and not after the view is returned.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        tabHost = view.findViewById(R.id.tabHost);
        setTimeButton = view.findViewById(R.id.but_set_time_range);
        startDatePicker = view.findViewById(R.id.start_date_picker);
        endDatePicker = view.findViewById(R.id.end_date_picker);
        startTimePicker = view.findViewById(R.id.start_time_picker);
        endTimePicker = view.findViewById(R.id.end_time_picker);

        setTimeButton.setOnClickListener(this);
        tabHost.findViewById(R.id.tabHost);
        tabHost.setup();

        // This reaches into each DatePicker's internal layout by position. If those first children
        // are not LinearLayouts, the casts throw ClassCastException.
        View startPickerByDayOfMonth = (LinearLayout) ((LinearLayout) startDatePicker.getChildAt(0)).getChildAt(0);
        View endPickerByDayOfMonth = (LinearLayout) ((LinearLayout) endDatePicker.getChildAt(0)).getChildAt(0);

        //Hide the first inner layout of each date picker
        startPickerByDayOfMonth.setVisibility(View.GONE);
        endPickerByDayOfMonth.setVisibility(View.GONE);

        // With showTime false the time pickers are hidden, and onClick uses the whole-day times
        // instead of their values.
        startTimePicker.setVisibility(showTime ? View.VISIBLE : View.GONE);
        endTimePicker.setVisibility(showTime ? View.VISIBLE : View.GONE);
        startTimePicker.setIs24HourView(true);
        endTimePicker.setIs24HourView(true);


        // Times are loaded even when showTime is false.
        Calendar startCalendar = Calendar.getInstance(locale);
        // Calendar.MONTH is zero-based, which matches what updateDate expects.
        startCalendar.setTime(startDate);
        startDatePicker.updateDate(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
        startTimePicker.setCurrentHour(startCalendar.get(Calendar.HOUR_OF_DAY));
        startTimePicker.setCurrentMinute(startCalendar.get(Calendar.MINUTE));

        Calendar endCalendar = Calendar.getInstance(locale);
        endCalendar.setTime(endDate);
        endDatePicker.updateDate(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
        endTimePicker.setCurrentHour(endCalendar.get(Calendar.HOUR_OF_DAY));
        endTimePicker.setCurrentMinute(endCalendar.get(Calendar.MINUTE));

        // Add tabs to TabHost
        TabHost.TabSpec spec1 = tabHost.newTabSpec("start");
        spec1.setContent(R.id.start_date_group);
        spec1.setIndicator("Bắt đầu");

        TabHost.TabSpec spec2 = tabHost.newTabSpec("end");
        spec2.setContent(R.id.end_date_group);
        spec2.setIndicator("Kết thúc");


        tabHost.addTab(spec1);
        tabHost.addTab(spec2);
        // initialTab 0 opens the start tab and 1 opens the end tab, in the order they were added.
        tabHost.setCurrentTab(this.initialTab);


        return view;
    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.getDialog();

        // getDialog can return null, and then the window size is left as it is. Otherwise the
        // window is stretched to full width after super.onStart.
        if (dialog == null) {
            return;
        }

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Days are days of the month and months are zero-based. Hours run 0 to 23, from the 24-hour
     * pickers or from the 0:00 and 23:59 defaults.
     */
    public interface DateRangeListener {
        void onRangeSelected(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear, int startHour, int startMinutes, int endHour, int endMinutes);
    }

}
