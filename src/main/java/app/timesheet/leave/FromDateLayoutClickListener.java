/*
 * Forwards a tap on the layout around a row's from-date field to the adapter's item listener, with
 * position 0 and the row's model; the handler can tell this apart only by the view passed.
 */
package app.timesheet.leave;

import android.view.View;

import app.timesheet.adapter.BaseItemAdapter;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

public class FromDateLayoutClickListener implements View.OnClickListener {
    public final LeaveRequestDetailAdapter adapter;
    public final LeaveRequestDetailModel model;

    public FromDateLayoutClickListener(LeaveRequestDetailAdapter adapter, LeaveRequestDetailModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, and when it is null the click is dropped.
        BaseItemAdapter.ItemClickListener<LeaveRequestDetailModel> listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick2(view, 0, model);
        }
    }
}
