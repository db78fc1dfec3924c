/*
 * Closes the work row's swipe layout, then passes the captured ItemModel to the ItemCallback's
 * onPin.
 */
package app.ui.listener;

import android.view.View;

import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.viewholder.WorkViewHolder;

import app.callback.ItemCallback;

public class WorkItemClickListener implements View.OnClickListener {
    public final WorkViewHolder holder;
    public final ItemCallback listener;
    public final ItemModel model;

    public WorkItemClickListener(WorkViewHolder holder, ItemCallback listener, ItemModel model) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Closing before onPin means the row is already collapsing when the callback changes the
        // model or list.
        holder.swipeLayout.close(true, true);
        listener.onPin(model);
    }
}
