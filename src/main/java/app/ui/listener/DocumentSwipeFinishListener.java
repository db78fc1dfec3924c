/*
 * Watches a document row's SwipeLayout and acts only when it finishes opening. If the bottom view
 * then showing is layout_swipe_finish_document, it closes the layout and calls onReorder with the
 * item and position given at construction. The other callbacks do nothing.
 */
package app.ui.listener;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.viewholder.DocumentViewHolder;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.callback.ItemCallback;

public class DocumentSwipeFinishListener implements SwipeLayout.SwipeListener {

    public final ItemCallback actions;
    public final ItemModel item;
    /**
     * The position is fixed at creation, so after rows shift the listener must be created again in
     * the next bind, or onReorder receives an outdated index.
     */
    public final int position;

    public DocumentSwipeFinishListener(DocumentViewHolder holder, ItemCallback actions,
            ItemModel item, int pos) {
        this.actions = actions;
        this.item = item;
        this.position = pos;
    }

    @Override
    public void onStartOpen(SwipeLayout layout) {
        //nothing
    }

    @Override
    public void onHandRelease(SwipeLayout layout, float xOffsetPercentage,
            float yOffsetPercentage) {
        //nothing
    }

    @Override
    public void onOpen(SwipeLayout layout) {
        // Opening onto any other bottom view leaves the row open and triggers nothing.
        if (layout.getCurrentBottomView().getId() == R.id.layout_swipe_finish_document) {
            layout.close(true, true);
            actions.onReorder(item, position);
        }
    }

    @Override
    public void onUpdate(SwipeLayout layout, int oldState, int newState) {
        // nothing
    }

    @Override
    public void onStartClose(SwipeLayout layout) {
        // nothing
    }

    @Override
    public void onClose(SwipeLayout layout) {
        // nothing
    }
}
