/*
 * Binds the views of a statistics layout to the fields of a StatisticalMainFragment, wires its two
 * date views to the fragment's onClick, and undoes all of it in unbind. The constructor runs once
 * against the inflated root view. Every lookup is required, so a missing id or a view of the wrong
 * class makes the whole binding throw at once instead of leaving a null field. The two clickable
 * views are also kept in this object's own fields, because unbind must detach their listeners
 * after the fragment's references are cleared. unbind may run only once.
 */
package com.dravivo.sureportal.views.fragments.statistical;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dravivo.sureportal.R;

public class StatisticalMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  public StatisticalMainFragment target;

  /**
   * The same view as target.tvDateStart, held here so unbind can still remove its click listener
   * after the fragment's field has been nulled.
   */
  public View dateStartView;

  /**
   * The end-date counterpart of dateStartView, kept for the same reason.
   */
  public View dateEndView;

  public StatisticalMainFragment_ViewBinding(final StatisticalMainFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so such a view is looked up
    // only once.
    View view;
    target.spinnerCategory = Utils.castView(Utils.findRequiredView(source, R.id.spinner_category, "field 'spinnerCategory'"), R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
    target.chartStyle = Utils.castView(Utils.findRequiredView(source, R.id.chart_style, "field 'chartStyle'"), R.id.chart_style, "field 'chartStyle'", PieChart.class);
    target.chartJobCount = Utils.castView(Utils.findRequiredView(source, R.id.chart_job_count_finish, "field 'chartJobCount'"), R.id.chart_job_count_finish, "field 'chartJobCount'", PieChart.class);
    target.chartTimeCount = Utils.castView(Utils.findRequiredView(source, R.id.chart_count_time_finish, "field 'chartTimeCount'"), R.id.chart_count_time_finish, "field 'chartTimeCount'", PieChart.class);
    target.chartStatus = Utils.castView(Utils.findRequiredView(source, R.id.chart_status, "field 'chartStatus'"), R.id.chart_status, "field 'chartStatus'", PieChart.class);
    target.chartProgress = Utils.castView(Utils.findRequiredView(source, R.id.chart_progress, "field 'chartProgress'"), R.id.chart_progress, "field 'chartProgress'", PieChart.class);
    target.lineChartJobCount = Utils.castView(Utils.findRequiredView(source, R.id.linechart_count_job, "field 'lineChartJobCount'"), R.id.linechart_count_job, "field 'lineChartJobCount'", LineChart.class);
    target.tvUserCountJob = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_count_job, "field 'tvUserCountJob'"), R.id.tv_user_count_job, "field 'tvUserCountJob'", TextView.class);
    target.tvDepartmentCountJob = Utils.castView(Utils.findRequiredView(source, R.id.tv_department_count_job, "field 'tvDepartmentCountJob'"), R.id.tv_department_count_job, "field 'tvDepartmentCountJob'", TextView.class);
    target.tvUserCountTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_count_time, "field 'tvUserCountTime'"), R.id.tv_user_count_time, "field 'tvUserCountTime'", TextView.class);
    target.tvDepartmentCountTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_department_count_time, "field 'tvDepartmentCountTime'"), R.id.tv_department_count_time, "field 'tvDepartmentCountTime'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports that the
    // click binding is lost as well.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClick'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    dateStartView = view;
    // The debouncing listener drops rapid repeat clicks. Both date views forward to the same
    // target.onClick, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClick'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    dateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.spStatistical = Utils.castView(Utils.findRequiredView(source, R.id.sp_stastistical, "field 'spStatistical'"), R.id.sp_stastistical, "field 'spStatistical'", Spinner.class);
    target.imgAvatar = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvUserName = Utils.castView(Utils.findRequiredView(source, R.id.tv_username, "field 'tvUserName'"), R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvPosition = Utils.castView(Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvDepartment = Utils.castView(Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'", TextView.class);

    // This view is only looked up and type-checked. The layout must contain this id as a
    // LinearLayout or binding fails, but no field on the target receives it, so unbind has nothing
    // to clear for it.
    view = Utils.findRequiredView(source, R.id.ln_document, "field 'lnDocument'");
    Utils.castView(view, R.id.ln_document, "field 'lnDocument'", LinearLayout.class);
    target.frMain = Utils.castView(Utils.findRequiredView(source, R.id.fr_main, "field 'frMain'"), R.id.fr_main, "field 'frMain'", FrameLayout.class);
    target.frDocument = Utils.castView(Utils.findRequiredView(source, R.id.fr_docmument, "field 'frDocument'"), R.id.fr_docmument, "field 'frDocument'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StatisticalMainFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks this binding as used up before any field is touched.
    this.target = null;

    // Nulling each view field means the fragment no longer holds views from the released layout.
    target.spinnerCategory = null;
    target.chartStyle = null;
    target.chartJobCount = null;
    target.chartTimeCount = null;
    target.chartStatus = null;
    target.chartProgress = null;
    target.lineChartJobCount = null;
    target.tvUserCountJob = null;
    target.tvDepartmentCountJob = null;
    target.tvUserCountTime = null;
    target.tvDepartmentCountTime = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.spStatistical = null;
    target.imgAvatar = null;
    target.tvUserName = null;
    target.tvPosition = null;
    target.tvDepartment = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.frMain = null;
    target.frDocument = null;

    // Removing the listeners from the views drops the anonymous listeners, which hold the
    // fragment.
    dateStartView.setOnClickListener(null);
    dateStartView = null;
    dateEndView.setOnClickListener(null);
    dateEndView = null;
  }
}
