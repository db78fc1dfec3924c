/*
 * Toggles a detail section on click and mirrors the new state into the model's expanded flag.
 */
package app.timesheet.leave;

import android.view.View;
import android.widget.LinearLayout;

import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

public class ExpandToggleListener implements View.OnClickListener {
    public final LeaveRequestDetailModel model;
    public final LinearLayout layout;

    public ExpandToggleListener(LeaveRequestDetailAdapter leaveRequestDetailAdapter, LinearLayout layout, LeaveRequestDetailModel model) {
        this.layout = layout;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Only GONE counts as collapsed. A section that is VISIBLE or INVISIBLE is collapsed to
        // GONE, so a click never leaves it INVISIBLE.
        if (layout.getVisibility() == View.GONE) {
            layout.setVisibility(View.VISIBLE);
            model.setExpanded(true);
        } else {
            model.setExpanded(false);
            layout.setVisibility(View.GONE);
        }
    }
}
