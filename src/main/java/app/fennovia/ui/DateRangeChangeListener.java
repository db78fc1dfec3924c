/*
 * Keeps the total-duration label of a RegisterRoomSummaryFragment in step with its date-time range
 * picker. On each change the picker reports, it fetches both views through the fragment's view
 * cache and rewrites the label from the picker's current start and end dates.
 */
package app.fennovia.ui;

import android.content.Context;
import android.widget.TextView;

import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoosePro;

import java.util.Date;
import java.util.Objects;

public final class DateRangeChangeListener implements SPDateTimeRangeChoosePro.DateListener {
  /**
   * Fragment whose cached views are read; set once by the constructor.
   */
  public final RegisterRoomSummaryFragment owner;

  @Override
  public final void onDateChanged() {
    // findViewCached returns null when the fragment has no root view, so requireNonNull throws
    // instead of writing to a missing label.
    TextView sumTime = (TextView)this.owner.findViewCached(R.id.tv_sum_time);
    Objects.requireNonNull(sumTime);
    Context context = this.owner.getContext();
    Objects.requireNonNull(this.owner);
    SPDateTimeRangeChoosePro rangeView = (SPDateTimeRangeChoosePro) this.owner.findViewCached(R.id.sp_time);
    Objects.requireNonNull(rangeView);
    Date dateFrom = rangeView.getDateFrom();
    Objects.requireNonNull(this.owner);
    Objects.requireNonNull(rangeView);
    sumTime.setText(CommonUtils.formatDurationLocalized(context, dateFrom, rangeView.getDateTo()));
  }

  public DateRangeChangeListener(RegisterRoomSummaryFragment owner) {
    this.owner = owner;
  }

}
