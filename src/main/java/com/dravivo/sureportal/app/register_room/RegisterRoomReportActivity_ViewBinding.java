/*
 * Wires the report activity to its layout: the constructor finds each required view in source,
 * checks its type and stores it in the activity's field, then attaches click handlers to the two
 * date rows that call the activity's onClick. unbind() undoes this. A missing or mistyped view
 * makes the lookup throw, with the field's description in the message.
 */
package com.dravivo.sureportal.app.register_room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class RegisterRoomReportActivity_ViewBinding implements Unbinder {
  public RegisterRoomReportActivity target;

  /**
   * Kept only so unbind() can remove the click listener.
   */
  public View lnDateStartView;

  public View lnDateEndView;

  public RegisterRoomReportActivity_ViewBinding(RegisterRoomReportActivity target, View source) {
    this.target = target;

    View view;
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    // Looked up only to check the layout; the activity keeps no field for it
    Utils.findRequiredViewAsType(source, R.id.tv_sum_meeting, "field 'tvSumMeeting'", TextView.class);
    target.spCatelory = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spCatelory'", Spinner.class);
    target.tvYearStart = Utils.findRequiredViewAsType(source, R.id.tv_year_start, "field 'tvYearStart'", TextView.class);
    target.tvYearEnd = Utils.findRequiredViewAsType(source, R.id.tv_year_end, "field 'tvYearEnd'", TextView.class);
    // ln_loading is checked the same way and not stored.
    Utils.findRequiredViewAsType(source, R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ln_date_start, "field 'lnDateStart' and method 'onClick'");
    Utils.castView(view, R.id.ln_date_start, "field 'lnDateStart'", LinearLayout.class);
    lnDateStartView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a fast double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_date_end, "field 'lnDateEnd' and method 'onClick'");
    Utils.castView(view, R.id.ln_date_end, "field 'lnDateEnd'", LinearLayout.class);
    lnDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterRoomReportActivity target = this.target;
    // A second unbind() call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReport = null;
    target.spHeader = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.spCatelory = null;
    target.tvYearStart = null;
    target.tvYearEnd = null;

    // Removing the listeners drops the views' references to this binding and, through it, to the
    // activity.
    lnDateStartView.setOnClickListener(null);
    lnDateStartView = null;
    lnDateEndView.setOnClickListener(null);
    lnDateEndView = null;
  }
}
