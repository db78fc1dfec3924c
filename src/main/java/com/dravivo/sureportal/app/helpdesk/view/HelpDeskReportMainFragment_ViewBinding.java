/*
 * Binds the report fragment's fields to views in an inflated layout and releases them again. The
 * constructor looks up every listed id with findRequiredView and casts it to the expected class. A
 * layout missing one of them, or holding the wrong type, therefore fails at bind time with a
 * message naming the field. unbind nulls the target's view fields and may be called only once.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPDateTimeChoose;

import butterknife.internal.Utils;

public class HelpDeskReportMainFragment_ViewBinding implements Unbinder {
  public HelpDeskReportMainFragment target;

  public HelpDeskReportMainFragment_ViewBinding(HelpDeskReportMainFragment target, View source) {
    this.target = target;

    target.tv_date_from = Utils.castView(Utils.findRequiredView(source, R.id.tv_date_from, "field 'tv_date_from'"), R.id.tv_date_from, "field 'tv_date_from'", TextView.class);
    target.tv_date_to = Utils.castView(Utils.findRequiredView(source, R.id.tv_date_to, "field 'tv_date_to'"), R.id.tv_date_to, "field 'tv_date_to'", TextView.class);
    target.tv_total_ticket = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_ticket, "field 'tv_total_ticket'"), R.id.tv_total_ticket, "field 'tv_total_ticket'", TextView.class);
    target.hd_layout_report_content = Utils.castView(Utils.findRequiredView(source, R.id.hd_layout_report_content, "field 'hd_layout_report_content'"), R.id.hd_layout_report_content, "field 'hd_layout_report_content'", LinearLayout.class);
    // These lookups keep no result; they only check that the layout contains the main layout, time
    // row and scroll view with the expected types.
    Utils.castView(Utils.findRequiredView(source, R.id.hd_report_main_layout, "field 'hd_report_main_layout'"), R.id.hd_report_main_layout, "field 'hd_report_main_layout'", CoordinatorLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.report_time_layout, "field 'report_time_layout'"), R.id.report_time_layout, "field 'report_time_layout'", LinearLayout.class);
    target.dateTimeChoose = Utils.castView(Utils.findRequiredView(source, R.id.dateTimeChoose, "field 'dateTimeChoose'"), R.id.dateTimeChoose, "field 'dateTimeChoose'", SPDateTimeChoose.class);
    target.btn_refresh_all = Utils.castView(Utils.findRequiredView(source, R.id.btn_refresh_all, "field 'btn_refresh_all'"), R.id.btn_refresh_all, "field 'btn_refresh_all'", ImageButton.class);
    Utils.castView(Utils.findRequiredView(source, R.id.scroll_report, "field 'scroll_report'"), R.id.scroll_report, "field 'scroll_report'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    HelpDeskReportMainFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching a fragment that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor assigned are reset; presenter, dates and the list of HTML
    // strings are left as they are.
    target.tv_date_from = null;
    target.tv_date_to = null;
    target.tv_total_ticket = null;
    target.hd_layout_report_content = null;
    target.dateTimeChoose = null;
    target.btn_refresh_all = null;
  }
}
