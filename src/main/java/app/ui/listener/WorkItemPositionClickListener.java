/*
 * Closes the work row's swipe layout, then calls the ItemCallback's onReorder with the captured
 * ItemModel and the position given at construction.
 */
package app.ui.listener;

import android.view.View;

import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.viewholder.WorkViewHolder;

import app.callback.ItemCallback;

public class WorkItemPositionClickListener implements View.OnClickListener {
    public final ItemCallback listener;
    public final ItemModel model;
    public final WorkViewHolder holder;
    public final int position;

    /**
     * The position is fixed here, not read from the holder. A new instance is needed if the row's
     * index changes without a rebind.
     */
    public WorkItemPositionClickListener(WorkViewHolder holder, ItemCallback listener, ItemModel model, int position) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.swipeLayout.close(true, true);
        listener.onReorder(model, position);
    }
}
