/*
 * Forwards a tap on a leave row's from-date field to the adapter's item listener, passing the
 * clicked view, a fixed position of 0 and the row's model.
 */
package app.timesheet.leave;

import android.view.View;

import app.timesheet.adapter.BaseItemAdapter;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

public class FromDateClickListener implements View.OnClickListener {
    public final LeaveRequestDetailAdapter adapter;
    public final LeaveRequestDetailModel model;

    public FromDateClickListener(LeaveRequestDetailAdapter adapter, LeaveRequestDetailModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the adapter at click time, and a null listener means the tap
        // is ignored.
        BaseItemAdapter.ItemClickListener<LeaveRequestDetailModel> listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick2(view, 0, model);
        }
    }
}
