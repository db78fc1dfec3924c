/*
 * Drives a repeat-settings screen, holding the chosen start and end dates and the list of checked
 * weekdays. Clicking either date field opens a DatePickerFragment seeded with the current date and
 * given a listener that holds this fragment. The radio buttons work in three pairs (everyday or
 * chosen days, monthly and yearly by day or by week), and clicking one unchecks its partner. The
 * seven weekday check boxes keep selectedDays in step with their state, adding or removing each
 * day's WeekDay value without creating duplicates. Views and handlers are wired by
 * RegisterRoomRepeatFragment_ViewBinding, which calls onClick and onClickCheckBok.
 */
package com.dravivo.sureportal.views.fragments.register_room;

import app.delegation.BaseFragment;
import app.dialog.DatePickerFragment;
import app.document.types.WeekDay;
import app.fennovia.ui.RepeatEndDateListener;
import app.fennovia.ui.RepeatStartDateListener;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_room.RecurrencePattern;

import java.util.ArrayList;
import java.util.Date;

public class RegisterRoomRepeatFragment extends BaseFragment {

    @BindView(R.id.tv_date_start)
    public TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    public TextView tvDateEnd;
    @BindView(R.id.rd_choose_day)
    public RadioButton rdChooseDay;
    @BindView(R.id.rd_everyday)
    public RadioButton rdEveryDay;
    @BindView(R.id.rd_monthly_choose_day)
    public RadioButton rdMonthChooseDay;
    @BindView(R.id.rd_monthly_choose_week)
    public RadioButton rdMonthChooseWeek;
    @BindView(R.id.rd_yearly_choose_day)
    public RadioButton rdYearChooseDay;
    @BindView(R.id.rd_yearly_choose_week)
    public RadioButton rdYearChooseWeek;

    /**
     * Passed to the date pickers as their initial value; no method here assigns them, so they stay
     * null until other code sets them.
     */
    public Date startDate;
    public Date endDate;
    /**
     * WeekDay values of the checked day boxes, in the order they were checked, each at most once
     * because onClickCheckBok adds a value only when containsDay reports it absent.
     */
    public ArrayList<Integer> selectedDays;

    public RegisterRoomRepeatFragment() {
        new RecurrencePattern();
        // Created in the constructor so the list is non-null before any check box callback reaches
        // onClickCheckBok.
        selectedDays = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id that the binding class looks up, or binding fails.
        setContentLayout(R.layout.fragment_register_room_repeat);
    }

    /**
     * Linear scan that stops at the first match. An empty list gives false and a null list throws
     * NullPointerException. Example: days [2, 4] and checkedDay 4 match at i = 1, so the result is
     * true.
     */
    public final boolean containsDay(ArrayList<Integer> days, int checkedDay) {
        boolean isContain = false;
        for (int i = 0; i < days.size(); i++) {
            // The Integer element is unboxed to int here, so values are compared rather than
            // object identity.
            if (days.get(i) == checkedDay) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    /**
     * Removes entries equal to day from selectedDays. After a removal at i the loop moves on, so
     * the element shifted into i is not rechecked; one pass is enough while the list has no
     * duplicates. Example: [1, 3, 5] with day 3 becomes [1, 5].
     */
    public final void removeDay(int day) {
        for (int i = 0; i < selectedDays.size(); i++) {
            if (selectedDays.get(i) == day) {
                selectedDays.remove(i);
            }
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
    }

    @OnClick({R.id.tv_date_start, R.id.tv_date_end, R.id.rd_choose_day,
            R.id.rd_everyday, R.id.rd_monthly_choose_day, R.id.rd_monthly_choose_week,
            R.id.rd_yearly_choose_day, R.id.rd_yearly_choose_week})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date_start:
                // The picker opens on the current startDate, which may be null, and the listener
                // gets this fragment. Both pickers use the tag "TAG" on the fragment manager.
                DatePickerFragment.newInstance(startDate, new RepeatStartDateListener(this)).show(getFragmentManager(), "TAG");
                break;
            case R.id.tv_date_end:
                DatePickerFragment.newInstance(endDate, new RepeatEndDateListener(this)).show(getFragmentManager(), "TAG");
                break;
            // Each radio button unchecks only its partner. The clicked button sets its own checked
            // state, so the pair ends up with one button checked.
            case R.id.rd_everyday:
                rdChooseDay.setChecked(false);
                break;
            case R.id.rd_choose_day:
                rdEveryDay.setChecked(false);
                break;
            case R.id.rd_monthly_choose_day:
                rdMonthChooseWeek.setChecked(false);
                break;
            case R.id.rd_monthly_choose_week:
                rdMonthChooseDay.setChecked(false);
                break;
            case R.id.rd_yearly_choose_day:
                rdYearChooseWeek.setChecked(false);
                break;
            case R.id.rd_yearly_choose_week:
                rdYearChooseDay.setChecked(false);
                break;
        }
    }

    /**
     * Android calls this on every change of a box's checked state, including changes made in code,
     * not only on user taps. A checked box adds its day's value if it is absent, and an unchecked
     * box removes it if it is present. Example: checking Monday and then Friday gives [Monday's
     * value, Friday's value]; unchecking Monday leaves [Friday's value].
     */
    @OnCheckedChanged({R.id.check_sunday, R.id.check_monday, R.id.check_tuesday,
            R.id.check_wendnesday, R.id.check_thursday, R.id.check_friday, R.id.check_saturday})
    public void onClickCheckBok(CompoundButton compoundButton, boolean isChecked) {
        WeekDay monday = WeekDay.olMonday;
        WeekDay tuesday = WeekDay.olTuesday;
        WeekDay wednesday = WeekDay.olWednesday;
        WeekDay thursday = WeekDay.olThursday;
        WeekDay friday = WeekDay.olFriday;
        WeekDay saturday = WeekDay.olSaturday;
        WeekDay sunday = WeekDay.olSunday;
        // Ids outside the seven day boxes match no case and leave selectedDays unchanged.
        switch (compoundButton.getId()) {
            case R.id.check_sunday:
                if (isChecked) {
                    if (!containsDay(selectedDays, sunday.getValue())) {
                        selectedDays.add(sunday.getValue());
                    }
                } else {
                    if (containsDay(selectedDays, sunday.getValue())) {
                        removeDay(sunday.getValue());
                    }
                }
                break;
            case R.id.check_monday:
                if (isChecked) {
                    if (!containsDay(selectedDays, monday.getValue())) {
                        selectedDays.add(monday.getValue());
                    }
                } else {
                    if (containsDay(selectedDays, monday.getValue())) {
                        removeDay(monday.getValue());
                    }
                }
                break;
            case R.id.check_tuesday:
                if (isChecked) {
                    if (!containsDay(selectedDays, tuesday.getValue())) {
                        selectedDays.add(tuesday.getValue());
                    }
                } else {
                    if (containsDay(selectedDays, tuesday.getValue())) {
                        removeDay(tuesday.getValue());
                    }
                }
                break;
            case R.id.check_wendnesday:
                if (isChecked) {
                    if (!containsDay(selectedDays, wednesday.getValue())) {
                        selectedDays.add(wednesday.getValue());
                    }
                } else {
                    if (containsDay(selectedDays, wednesday.getValue())) {
                        removeDay(wednesday.getValue());
                    }
                }
                break;
            case R.id.check_thursday:
                if (isChecked) {
                    if (!containsDay(selectedDays, thursday.getValue())) {
                        selectedDays.add(thursday.getValue());
                    }
                } else {
                    if (containsDay(selectedDays, thursday.getValue())) {
                        removeDay(thursday.getValue());
                    }
                }
                break;
            case R.id.check_friday:
                if (isChecked) {
                    if (!containsDay(selectedDays, friday.getValue())) {
                        selectedDays.add(friday.getValue());
                    }
                } else {
                    if (containsDay(selectedDays, friday.getValue())) {
                        removeDay(friday.getValue());
                    }
                }
                break;
            case R.id.check_saturday:
                if (isChecked) {
                    if (!containsDay(selectedDays, saturday.getValue())) {
                        selectedDays.add(saturday.getValue());
                    }
                } else {
                    if (containsDay(selectedDays, saturday.getValue())) {
                        removeDay(saturday.getValue());
                    }
                }
                break;
        }
    }
}
