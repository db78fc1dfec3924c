package app.timesheet.leave;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

/**
 * Records the chosen leave type position on the detail model whenever the spinner selection
 * changes.
 */
public class LeaveTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final LeaveRequestDetailModel model;

    public LeaveTypeSelectListener(LeaveRequestDetailAdapter leaveRequestDetailAdapter, LeaveRequestDetailModel model) {
        this.model = model;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The raw adapter position is stored, so it only has meaning against the same spinner
        // list. Losing the selection leaves the stored value unchanged.
        model.setLeaveTypeSelectPosition(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
