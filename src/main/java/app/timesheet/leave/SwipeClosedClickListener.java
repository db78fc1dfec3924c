/*
 * Opens a leave request when its row body is tapped. It acts only while the row's swipe layout is
 * closed. It then saves the request id as the focused item, calls the adapter callback, and closes
 * all swipe rows.
 */
package app.timesheet.leave;

import app.prefs.PrefsHelper;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

/**
 * Xử lý sự kiện click vào phần gốc khi mà Swipe đang đóng
 */
public class SwipeClosedClickListener implements View.OnClickListener {
    public final SwipeLayout swipeLayout;
    public final LeaveRequestModel model;
    public final LeaveRequestAdapter adapter;
    public final int position;

    public SwipeClosedClickListener(LeaveRequestAdapter adapter, SwipeLayout swipeLayout, LeaveRequestModel model, int position) {
        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Taps while the row is open or mid-swipe are ignored, so revealing the action buttons
        // does not also open the request. Without a callback, nothing happens at all.
        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
            if (adapter.callback != null) {
                PrefsHelper.setPref(adapter.adapterContext, "TIMESHEET_CACHE", "LeaveFocusItemId", model.getID());
                adapter.callback.onItemClick2(v, position, model);
                adapter.swipeHelper.closeAllItems();
            }
        }
    }
}
