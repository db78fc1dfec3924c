/*
 * Binds RegisterRoomRepeatFragment to its inflated layout and undoes that binding. The constructor
 * looks up each required view in source and checks its type. It stores the date fields and the six
 * radio buttons on the fragment, and it gives those eight views debounced click listeners that
 * forward to the fragment's onClick. Each of the seven weekday check boxes gets a checked-change
 * listener that forwards to onClickCheckBok. Spinners and layouts are looked up and type-checked
 * but kept only in locals. unbind may run once per instance: it clears the fragment's fields and
 * detaches every listener this class attached.
 */
package com.dravivo.sureportal.views.fragments.register_room;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class RegisterRoomRepeatFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and the null then marks the binding as already
   * cleared.
   */
  public RegisterRoomRepeatFragment target;

  /**
   * Views are kept here as well as on the fragment so unbind can still detach their listeners
   * after it has nulled the fragment's fields.
   */
  public View viewTvDateStart;

  public View viewTvDateEnd;

  public View viewRdChooseDay;

  public View viewRdEveryDay;

  public View viewRdMonthChooseDay;

  public View viewRdMonthChooseWeek;

  public View viewRdYearChooseDay;

  public View viewRdYearChooseWeek;

  /**
   * The check box views are held only by this class. The fragment has no fields for them, so these
   * are the only references unbind uses.
   */
  public View viewCheckSunday;

  public View viewCheckMonday;

  public View viewCheckTuesday;

  public View viewCheckWednesday;

  public View viewCheckThursday;

  public View viewCheckFriday;

  public View viewCheckSaturday;

  /**
   * Precondition: source must contain every id looked up below with the expected widget type, or
   * the constructor throws before binding finishes.
   */
  public RegisterRoomRepeatFragment_ViewBinding(final RegisterRoomRepeatFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description text if the id is missing from source, and
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClick'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    viewTvDateStart = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. It passes the clicked view on,
    // so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClick'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    viewTvDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These spinners are looked up and cast only as locals and are not stored anywhere. Binding
    // still fails if either is absent or of another type, so the layout must keep them.
    Spinner spChooseRepeat = Utils.castView(Utils.findRequiredView(source, R.id.sp_choose_repeat, "field 'spChooseRepeat'"), R.id.sp_choose_repeat, "field 'spChooseRepeat'", Spinner.class);
    Spinner spDaily = Utils.castView(Utils.findRequiredView(source, R.id.sp_daily, "field 'spDaily'"), R.id.sp_daily, "field 'spDaily'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.rd_choose_day, "field 'rdChooseDay' and method 'onClick'");
    target.rdChooseDay = Utils.castView(view, R.id.rd_choose_day, "field 'rdChooseDay'", RadioButton.class);
    viewRdChooseDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_everyday, "field 'rdEveryDay' and method 'onClick'");
    target.rdEveryDay = Utils.castView(view, R.id.rd_everyday, "field 'rdEveryDay'", RadioButton.class);
    viewRdEveryDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_monthly_choose_day, "field 'rdMonthChooseDay' and method 'onClick'");
    target.rdMonthChooseDay = Utils.castView(view, R.id.rd_monthly_choose_day, "field 'rdMonthChooseDay'", RadioButton.class);
    viewRdMonthChooseDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_monthly_choose_week, "field 'rdMonthChooseWeek' and method 'onClick'");
    target.rdMonthChooseWeek = Utils.castView(view, R.id.rd_monthly_choose_week, "field 'rdMonthChooseWeek'", RadioButton.class);
    viewRdMonthChooseWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_yearly_choose_day, "field 'rdYearChooseDay' and method 'onClick'");
    target.rdYearChooseDay = Utils.castView(view, R.id.rd_yearly_choose_day, "field 'rdYearChooseDay'", RadioButton.class);
    viewRdYearChooseDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_yearly_choose_week, "field 'rdYearChooseWeek' and method 'onClick'");
    target.rdYearChooseWeek = Utils.castView(view, R.id.rd_yearly_choose_week, "field 'rdYearChooseWeek'", RadioButton.class);
    viewRdYearChooseWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Layouts and the remaining spinners are checked the same way and then discarded. Removing any
    // of them from the layout breaks binding even though nothing reads them afterwards.
    LinearLayout lnDayly = Utils.castView(Utils.findRequiredView(source, R.id.ln_daily, "field 'lnDayly'"), R.id.ln_daily, "field 'lnDayly'", LinearLayout.class);
    LinearLayout lnWeekly = Utils.castView(Utils.findRequiredView(source, R.id.ln_weekly, "field 'lnWeekly'"), R.id.ln_weekly, "field 'lnWeekly'", LinearLayout.class);
    LinearLayout lnMonthly = Utils.castView(Utils.findRequiredView(source, R.id.ln_monthly, "field 'lnMonthly'"), R.id.ln_monthly, "field 'lnMonthly'", LinearLayout.class);
    LinearLayout lnYearly = Utils.castView(Utils.findRequiredView(source, R.id.ln_yearly, "field 'lnYearly'"), R.id.ln_yearly, "field 'lnYearly'", LinearLayout.class);
    Spinner spWeekly = Utils.castView(Utils.findRequiredView(source, R.id.sp_weekly, "field 'spWeekly'"), R.id.sp_weekly, "field 'spWeekly'", Spinner.class);
    Spinner spMonthly = Utils.castView(Utils.findRequiredView(source, R.id.sp_monthly, "field 'spMonthly'"), R.id.sp_monthly, "field 'spMonthly'", Spinner.class);
    Spinner spMonthChooseDay = Utils.castView(Utils.findRequiredView(source, R.id.sp_monthly_choose_day, "field 'spMonthChooseDay'"), R.id.sp_monthly_choose_day, "field 'spMonthChooseDay'", Spinner.class);
    Spinner spMonthChooseOrder = Utils.castView(Utils.findRequiredView(source, R.id.sp_monthly_choose_order, "field 'spMonthChooseOrder'"), R.id.sp_monthly_choose_order, "field 'spMonthChooseOrder'", Spinner.class);
    Spinner spMonthChooseDayOfWeek = Utils.castView(Utils.findRequiredView(source, R.id.sp_monthly_choose_day_of_week, "field 'spMonthChooseDayOfWeek'"), R.id.sp_monthly_choose_day_of_week, "field 'spMonthChooseDayOfWeek'", Spinner.class);
    Spinner spYearly = Utils.castView(Utils.findRequiredView(source, R.id.sp_yearly, "field 'spYearly'"), R.id.sp_yearly, "field 'spYearly'", Spinner.class);
    Spinner spChooseMonth = Utils.castView(Utils.findRequiredView(source, R.id.sp_choose_month, "field 'spChooseMonth'"), R.id.sp_choose_month, "field 'spChooseMonth'", Spinner.class);
    Spinner spYearChooseOrder = Utils.castView(Utils.findRequiredView(source, R.id.sp_yearly_choose_order, "field 'spYearChooseOrder'"), R.id.sp_yearly_choose_order, "field 'spYearChooseOrder'", Spinner.class);
    Spinner spYearChooseDay = Utils.castView(Utils.findRequiredView(source, R.id.sp_yearly_choose_day, "field 'spYearChooseDay'"), R.id.sp_yearly_choose_day, "field 'spYearChooseDay'", Spinner.class);
    Spinner spYearChooseDayOfWeek = Utils.castView(Utils.findRequiredView(source, R.id.sp_yearly_choose_day_of_week, "field 'spYearChooseDayOfWeek'"), R.id.sp_yearly_choose_day_of_week, "field 'spYearChooseDayOfWeek'", Spinner.class);
    // The Sunday check box is checked for type and registered, and only the view reference is
    // kept, in viewCheckSunday.
    view = Utils.findRequiredView(source, R.id.check_sunday, "field 'checkSunday' and method 'onClickCheckBok'");
    CheckBox checkSunday = Utils.castView(view, R.id.check_sunday, "field 'checkSunday'", CheckBox.class);
    viewCheckSunday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards the box and its new checked state. This fires on changes made in code as well
        // as on taps.
        target.onClickCheckBok(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_monday, "field 'checkMonday' and method 'onClickCheckBok'");
    CheckBox checkMonday = Utils.castView(view, R.id.check_monday, "field 'checkMonday'", CheckBox.class);
    viewCheckMonday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onClickCheckBok(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_tuesday, "field 'checkTuesday' and method 'onClickCheckBok'");
    CheckBox checkTuesday = Utils.castView(view, R.id.check_tuesday, "field 'checkTuesday'", CheckBox.class);
    viewCheckTuesday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onClickCheckBok(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_wendnesday, "field 'checkWednesday' and method 'onClickCheckBok'");
    CheckBox checkWednesday = Utils.castView(view, R.id.check_wendnesday, "field 'checkWednesday'", CheckBox.class);
    viewCheckWednesday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onClickCheckBok(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_thursday, "field 'checkThursday' and method 'onClickCheckBok'");
    CheckBox checkThursday = Utils.castView(view, R.id.check_thursday, "field 'checkThursday'", CheckBox.class);
    viewCheckThursday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onClickCheckBok(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_friday, "field 'checkFriday' and method 'onClickCheckBok'");
    CheckBox checkFriday = Utils.castView(view, R.id.check_friday, "field 'checkFriday'", CheckBox.class);
    viewCheckFriday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onClickCheckBok(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_saturday, "field 'checkSaturday' and method 'onClickCheckBok'");
    CheckBox checkSaturday = Utils.castView(view, R.id.check_saturday, "field 'checkSaturday'", CheckBox.class);
    viewCheckSaturday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onClickCheckBok(p0, p1);
      }
    });
  }

  /**
   * Clears the binding. It must run at most once, and each later call throws.
   */
  @Override
  public void unbind() {
    RegisterRoomRepeatFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is nulled first, using the local copy for the remaining steps, so even an
    // exception further down leaves this instance marked as cleared.
    this.target = null;

    // Clearing the fragment's view fields stops it from holding views from the released layout.
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.rdChooseDay = null;
    target.rdEveryDay = null;
    target.rdMonthChooseDay = null;
    target.rdMonthChooseWeek = null;
    target.rdYearChooseDay = null;
    target.rdYearChooseWeek = null;

    // Detaching the click listeners means later clicks on these views no longer reach the
    // fragment's onClick.
    viewTvDateStart.setOnClickListener(null);
    viewTvDateStart = null;
    viewTvDateEnd.setOnClickListener(null);
    viewTvDateEnd = null;
    viewRdChooseDay.setOnClickListener(null);
    viewRdChooseDay = null;
    viewRdEveryDay.setOnClickListener(null);
    viewRdEveryDay = null;
    viewRdMonthChooseDay.setOnClickListener(null);
    viewRdMonthChooseDay = null;
    viewRdMonthChooseWeek.setOnClickListener(null);
    viewRdMonthChooseWeek = null;
    viewRdYearChooseDay.setOnClickListener(null);
    viewRdYearChooseDay = null;
    viewRdYearChooseWeek.setOnClickListener(null);
    viewRdYearChooseWeek = null;
    ((CompoundButton) viewCheckSunday).setOnCheckedChangeListener(null);
    // The checked-change listener is removed for Sunday and then for each later weekday, so later
    // state changes on those boxes no longer reach onClickCheckBok.
    viewCheckSunday = null;
    ((CompoundButton) viewCheckMonday).setOnCheckedChangeListener(null);
    viewCheckMonday = null;
    ((CompoundButton) viewCheckTuesday).setOnCheckedChangeListener(null);
    viewCheckTuesday = null;
    ((CompoundButton) viewCheckWednesday).setOnCheckedChangeListener(null);
    viewCheckWednesday = null;
    ((CompoundButton) viewCheckThursday).setOnCheckedChangeListener(null);
    viewCheckThursday = null;
    ((CompoundButton) viewCheckFriday).setOnCheckedChangeListener(null);
    viewCheckFriday = null;
    ((CompoundButton) viewCheckSaturday).setOnCheckedChangeListener(null);
    viewCheckSaturday = null;
  }
}
