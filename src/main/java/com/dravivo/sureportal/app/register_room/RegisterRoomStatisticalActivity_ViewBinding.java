/*
 * Binds the statistics activity to its layout. The constructor looks up each required view by id,
 * checks its type and stores it in the matching field, including the charts, loading row and empty
 * layout. It also sets click handlers on the two date rows that forward to the activity's onClick.
 * unbind() clears every field and listener it set. Any missing or mistyped view makes the
 * constructor throw with the field's description in the message.
 */
package com.dravivo.sureportal.app.register_room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class RegisterRoomStatisticalActivity_ViewBinding implements Unbinder {
  public RegisterRoomStatisticalActivity target;

  /**
   * Kept only so unbind() can detach the listener.
   */
  public View lnDateStartView;

  public View lnDateEndView;

  public RegisterRoomStatisticalActivity_ViewBinding(RegisterRoomStatisticalActivity target,
      View source) {
    this.target = target;

    View view;
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.spCatelory = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spCatelory'", Spinner.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    // Unlike in the report binding, the meeting-count label is stored in a field here.
    target.tvSumMeeting = Utils.findRequiredViewAsType(source, R.id.tv_sum_meeting, "field 'tvSumMeeting'", TextView.class);
    target.tvYearStart = Utils.findRequiredViewAsType(source, R.id.tv_year_start, "field 'tvYearStart'", TextView.class);
    target.tvYearEnd = Utils.findRequiredViewAsType(source, R.id.tv_year_end, "field 'tvYearEnd'", TextView.class);
    target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.linechart_month, "field 'mLineChart'", LineChart.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.chart_department, "field 'mBarChart'", HorizontalBarChart.class);
    target.lnLoading = Utils.findRequiredViewAsType(source, R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ln_date_start, "field 'lnDateStart' and method 'onClick'");
    // Checks that the row is a LinearLayout without storing it in the activity; the plain View is
    // kept in this binding instead.
    Utils.castView(view, R.id.ln_date_start, "field 'lnDateStart'", LinearLayout.class);
    lnDateStartView = view;
    // Debounced, so a quick double tap does not open two pickers.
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
    // The empty layout is looked up last; like the others, it must exist in the layout or the
    // constructor throws.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_data, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RegisterRoomStatisticalActivity target = this.target;
    // Throws on a second call, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spHeader = null;
    target.spCatelory = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.tvSumMeeting = null;
    target.tvYearStart = null;
    target.tvYearEnd = null;
    target.rvRoom = null;
    target.mLineChart = null;
    target.mBarChart = null;
    target.lnLoading = null;
    target.emptyLayout = null;

    // Removing the listeners ends the views' hold on this binding and, through it, on the
    // activity; a later tap on a date row finds no handler.
    lnDateStartView.setOnClickListener(null);
    lnDateStartView = null;
    lnDateEndView.setOnClickListener(null);
    lnDateEndView = null;
  }
}
