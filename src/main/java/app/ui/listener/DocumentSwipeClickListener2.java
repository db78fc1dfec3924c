/*
 * Handles a click on a document row's swipe action by snapping the row's swipe layout shut and
 * then passing the row's model to ItemCallback.onLike. Closing first puts the row back at rest
 * before the callback runs.
 */
package app.ui.listener;

import android.view.View;

import app.callback.ItemCallback;

import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.viewholder.DocumentViewHolder;

public class DocumentSwipeClickListener2 implements View.OnClickListener {

    public final DocumentViewHolder holder;
    public final ItemCallback listener;
    public final ItemModel model;

    public DocumentSwipeClickListener2(DocumentViewHolder holder, ItemCallback listener, ItemModel model) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        //reset swipe layout
        holder.swipeLayout.close(true, true);

        // Uses the model captured when the listener was built, not one looked up by position at
        // click time.
        listener.onLike(model);
    }
}
