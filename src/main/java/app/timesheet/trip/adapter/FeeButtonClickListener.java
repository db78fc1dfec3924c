/*
 * Forwards a tap on a fee row's remove button to TripFeeAdapter.listener, with position always 0
 * and the fee. This happens only when a listener is set and the fee allows editing; otherwise the
 * tap is ignored.
 */
package app.timesheet.trip.adapter;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.business_trip.model.TripFeeModel;

public class FeeButtonClickListener implements View.OnClickListener {
    public final TripFeeModel fee;
    public final TripFeeAdapter adapter;

    public FeeButtonClickListener(final TripFeeAdapter adapter, final TripFeeModel fee) {
        this.fee = fee;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        if (adapter.listener != null && fee.isAllowEdit()) {
            adapter.listener.onItemClick2(v, 0, fee);

        }

    }

}
