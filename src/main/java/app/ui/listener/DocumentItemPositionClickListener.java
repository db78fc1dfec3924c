/*
 * Closes the document row's swipe layout, then calls the ItemCallback's onReorder with the
 * captured ItemModel and the position given at construction.
 */
package app.ui.listener;

import android.view.View;

import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.viewholder.DocumentViewHolder;

import app.callback.ItemCallback;

public class DocumentItemPositionClickListener implements View.OnClickListener {
    public final DocumentViewHolder holder;
    public final ItemCallback listener;
    public final ItemModel model;
    public final int position;

    /**
     * The position is the value passed in, not the holder's current adapter position. It goes
     * stale if items shift and the listener is not rebuilt.
     */
    public DocumentItemPositionClickListener(DocumentViewHolder holder, ItemCallback listener, ItemModel model, int position) {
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
