/*
 * Reacts to a procedure row's swipe layout opening. Only the approve panel matters: when it is the
 * revealed bottom view the layout is closed again, and a selected row with a callback set also
 * reports onApprove. Every other swipe event is ignored, so opening any other bottom view leaves
 * the layout open.
 */
package app.ui.listener;

import app.callback.IndexCallback;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.viewholder.ProcedureViewHolder;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class ProcedureSwipeListener implements SwipeLayout.SwipeListener {

    public final ProcedureViewHolder holder;
    public final IndexCallback callback;
    /**
     * Captured at bind time; if the list changes without a rebind, onApprove receives the old
     * index.
     */
    public final int position;

    public ProcedureSwipeListener(ProcedureViewHolder holder, IndexCallback callback, int position) {
        this.holder = holder;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onHandRelease(SwipeLayout layout, float leftOffset, float topOffset) {

    }

    @Override
    public void onStartClose(SwipeLayout layout) {

    }

    @Override
    public void onStartOpen(SwipeLayout layout) {

    }

    @Override
    public void onUpdate(SwipeLayout layout, int x, int y) {

    }

    @Override
    public void onClose(SwipeLayout layout) {

    }

    @Override
    public void onOpen(SwipeLayout layout) {
        // Matches by view id, so this works only while the approve panel in the row layout keeps
        // the id re_swipe_approve_procedure.
        if (layout.getCurrentBottomView().getId() == R.id.re_swipe_approve_procedure) {
            // In both branches the layout closes. Only a selected item also reports onApprove
            // with the position captured at bind time.
            if (holder.isSelected) {
                layout.close(true, true);
                if (callback != null) {
                    callback.onApprove(position);
                }
            } else {
                layout.close(true, true);
            }
        }
    }
}
