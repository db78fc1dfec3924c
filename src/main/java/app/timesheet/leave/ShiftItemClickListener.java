/*
 * Records the picked shift position on the detail model and reports the click to the detail
 * adapter's listener.
 */
package app.timesheet.leave;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

public class ShiftItemClickListener implements AdapterView.OnItemClickListener {
    public final LeaveRequestDetailAdapter adapter;
    public final LeaveRequestDetailModel model;

    public ShiftItemClickListener(LeaveRequestDetailAdapter adapter, LeaveRequestDetailModel leaveRequestDetailModel) {
        this.adapter = adapter;
        this.model = leaveRequestDetailModel;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        model.setTimeShiftSelectPosition(position);

        // The tag marks the clicked view so the receiver can recognize a shift pick. The position
        // argument is always 0, and the real choice travels in the model.
        view.setTag("SP_SHIFT");
        if (adapter.listener != null) {
            adapter.listener.onItemClick2(view, 0, model);
        }
    }
}
