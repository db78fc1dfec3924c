/*
 * Handles a tap on a document row: closes the row's swipe layout, then passes the item to the
 * callback's onOpen.
 */
package app.ui.listener;

import android.view.View;

import app.callback.ItemCallback;

import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.viewholder.DocumentViewHolder;

public class DocumentClickListener implements View.OnClickListener {

    public final DocumentViewHolder holder;
    public final ItemCallback actions;
    /**
     * The item is fixed when the listener is created, so a recycled holder needs a new listener on
     * each bind, or taps act on the old item.
     */
    public final ItemModel item;

    public DocumentClickListener(DocumentViewHolder holder, ItemCallback actions, ItemModel item) {
        this.holder = holder;
        this.actions = actions;
        this.item = item;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        holder.swipeLayout.close(true, true);
        actions.onOpen(item);
    }
}
