/*
 * Handles the cancel button on a swiped leave request row. The row always closes. With a callback
 * set, the request id is saved as the focused item, and the click is passed on with the button
 * view so the receiver can tell which action was chosen.
 */
package app.timesheet.leave;

import app.prefs.PrefsHelper;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

/**
 * Bắt sự kiện bấm nút Hủy
 */
public class CancelClickListener implements View.OnClickListener {
    public final SwipeLayout swipeLayout;
    public final LeaveRequestModel model;
    public final LeaveRequestAdapter adapter;
    public final int position;

    public CancelClickListener(LeaveRequestAdapter adapter, SwipeLayout swipeLayout, LeaveRequestModel model, int position) {
        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        swipeLayout.close(true, true);
        if (adapter.callback != null) {
            PrefsHelper.setPref(adapter.adapterContext, "TIMESHEET_CACHE", "LeaveFocusItemId", model.getID());
            adapter.callback.onItemClick2(v, position, model);
            // Run after the callback, so any row opened meanwhile is also collapsed. Without a
            // callback, only this row closes.
            adapter.swipeHelper.closeAllItems();
        }
    }
}
