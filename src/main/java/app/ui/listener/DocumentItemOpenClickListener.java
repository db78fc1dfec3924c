/*
 * Closes the document row's swipe layout, then passes the captured ItemModel to the ItemCallback's
 * onPin.
 */
package app.ui.listener;

import android.view.View;

import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.viewholder.DocumentViewHolder;

import app.callback.ItemCallback;

public class DocumentItemOpenClickListener implements View.OnClickListener {
    public final DocumentViewHolder holder;
    public final ItemCallback listener;
    public final ItemModel model;

    public DocumentItemOpenClickListener(DocumentViewHolder holder, ItemCallback listener, ItemModel model) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The close call comes before onPin, so any list change the callback makes happens on an
        // already collapsing row.
        holder.swipeLayout.close(true, true);
        listener.onPin(model);
    }
}
