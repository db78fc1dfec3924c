package app.timesheet.leave;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

/**
 * Lắng nghe sự kiện bấm vào item trong list Chi tiết đơn nghỉ mẹp
 */
public class LeaveDetailClickListener implements View.OnClickListener {
    public final LeaveRequestDetailModel model;
    public final LeaveRequestDetailAdapter adapter;

    public LeaveDetailClickListener(LeaveRequestDetailAdapter adapter, LeaveRequestDetailModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    /**
     * Position is always 0, so the receiver must tell rows apart by the model passed along.
     */
    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick2(v, 0, model);
        }
    }
}
