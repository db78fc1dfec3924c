/*
 * Connects VehicleReportActivity to its layout. The constructor finds each required view in
 * source, checks its type, stores it in the matching activity field, and gives the two date rows
 * and the statistics row click listeners that forward to target.onClick. It keeps those three
 * clickable views so unbind can detach their listeners. unbind also nulls every bound field and
 * must run only once after construction, because a second call throws.
 */
package com.dravivo.sureportal.app.register_vehicle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

public class VehicleReportActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a repeated unbind is detected.
   */
  public VehicleReportActivity target;

  public View viewDateStart;

  public View viewDateEnd;

  public View viewStatics;

  /**
   * findRequiredView throws when the layout lacks an id, and castView throws when the view has
   * another type; both errors carry the description string. Fields assigned before the failing
   * line stay set.
   */
  public VehicleReportActivity_ViewBinding(final VehicleReportActivity target, View source) {
    this.target = target;

    View view;
    target.rvReport = Utils.castView(Utils.findRequiredView(source, R.id.rv_report, "field 'rvReport'"), R.id.rv_report, "field 'rvReport'", SPRecyclerView.class);
    target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.tvDateStart = Utils.castView(Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart'"), R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.castView(Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd'"), R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.tvSumBooking = Utils.castView(Utils.findRequiredView(source, R.id.tv_sum_meeting, "field 'tvSumBooking'"), R.id.tv_sum_meeting, "field 'tvSumBooking'", TextView.class);
    target.spCatelory = Utils.castView(Utils.findRequiredView(source, R.id.spinner_category, "field 'spCatelory'"), R.id.spinner_category, "field 'spCatelory'", Spinner.class);
    target.tvYearStart = Utils.castView(Utils.findRequiredView(source, R.id.tv_year_start, "field 'tvYearStart'"), R.id.tv_year_start, "field 'tvYearStart'", TextView.class);
    target.tvYearEnd = Utils.castView(Utils.findRequiredView(source, R.id.tv_year_end, "field 'tvYearEnd'"), R.id.tv_year_end, "field 'tvYearEnd'", TextView.class);
    target.lnLoading = Utils.castView(Utils.findRequiredView(source, R.id.ln_loading, "field 'lnLoading'"), R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ln_date_start, "field 'lnDateStart' and method 'onClick'");
    // Only checks the view type; the activity keeps no field for it
    LinearLayout lnDateStart = Utils.castView(view, R.id.ln_date_start, "field 'lnDateStart'", LinearLayout.class);
    viewDateStart = view;
    // DebouncingOnClickListener drops taps that arrive before its re-enable runs on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onClick(arg0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_date_end, "field 'lnDateEnd' and method 'onClick'");
    LinearLayout lnDateEnd = Utils.castView(view, R.id.ln_date_end, "field 'lnDateEnd'", LinearLayout.class);
    viewDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onClick(arg0);
      }
    });
    target.tvTitleHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_header, "field 'tvTitleHeader'"), R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.spVehicleType = Utils.castView(Utils.findRequiredView(source, R.id.sp_vehicle_type, "field 'spVehicleType'"), R.id.sp_vehicle_type, "field 'spVehicleType'", Spinner.class);
    target.spDepartment = Utils.castView(Utils.findRequiredView(source, R.id.sp_department, "field 'spDepartment'"), R.id.sp_department, "field 'spDepartment'", Spinner.class);
    target.spStatus = Utils.castView(Utils.findRequiredView(source, R.id.sp_status, "field 'spStatus'"), R.id.sp_status, "field 'spStatus'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.txt_statics, "field 'txtStatics' and method 'onClick'");
    TextView txtStatics = Utils.castView(view, R.id.txt_statics, "field 'txtStatics'", TextView.class);
    viewStatics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onClick(arg0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleReportActivity target = this.target;
    // Reading and clearing target before anything else makes a second call fail here instead of
    // running on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReport = null;
    target.spHeader = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.tvSumBooking = null;
    target.spCatelory = null;
    target.tvYearStart = null;
    target.tvYearEnd = null;
    target.lnLoading = null;
    target.tvTitleHeader = null;
    target.spVehicleType = null;
    target.spDepartment = null;
    target.spStatus = null;

    // Removing the listeners stops these views from holding the activity through their anonymous
    // click handlers.
    viewDateStart.setOnClickListener(null);
    viewDateStart = null;
    viewDateEnd.setOnClickListener(null);
    viewDateEnd = null;
    viewStatics.setOnClickListener(null);
    viewStatics = null;
  }
}
