/*
 * Turns a work row swiped fully open onto its finish panel into an onReorder call on the
 * ItemCallback, using the model and position captured at construction. The holder argument is not
 * stored.
 */
package app.ui.listener;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.viewholder.WorkViewHolder;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.callback.ItemCallback;

public class WorkSwipeFinishListener implements SwipeLayout.SwipeListener {
    public final ItemCallback listener;
    public final ItemModel model;
    public final int position;

    public WorkSwipeFinishListener(WorkViewHolder holder, ItemCallback listener, ItemModel model, int position) {
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    /**
     * This and the other empty SwipeListener callbacks ignore dragging, releasing, starting to
     * open and closing. Only onOpen reports anything.
     */
    @Override
    public void onHandRelease(SwipeLayout layout, float leftOffset, float topOffset) {

    }

    @Override
    public void onStartOpen(SwipeLayout layout) {

    }

    @Override
    public void onUpdate(SwipeLayout layout, int x, int y) {

    }

    @Override
    public void onStartClose(SwipeLayout layout) {

    }

    @Override
    public void onClose(SwipeLayout layout) {

    }

    @Override
    public void onOpen(SwipeLayout layout) {
        // Revealing the "finish" panel acts as a tap on it
        if (layout.getCurrentBottomView().getId() == R.id.layout_swipe_finish_document) {
            // The row is closed before onReorder runs. Opening onto any other bottom view leaves
            // the row open and calls nothing.
            layout.close(true, true);
            listener.onReorder(model, position);
        }
    }
}
