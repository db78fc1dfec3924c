/*
 * Keeps an ItemModel's followed flag in step with a checkable button and reports each change to
 * the ItemCallback's onFollow, together with the row's current position.
 */
package app.ui.listener;

import android.util.Log;
import android.widget.CompoundButton;

import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.viewholder.WorkViewHolder;

import app.callback.ItemCallback;

public class WorkFollowCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkViewHolder holder;
    public final ItemModel model;
    public final ItemCallback listener;

    /**
     * The holder is kept so the position can be read when the change happens, rather than fixed at
     * construction.
     */
    public WorkFollowCheckedListener(WorkViewHolder holder, ItemModel model, ItemCallback listener) {
        this.holder = holder;
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Logs at error level under the Follow tag on every checked change.
        Log.e("Follow","asdasdasdasdasdasdasd");
        // The model is updated before the callback, so onFollow already sees the new
        // followed state.
        model.setFollowed(isChecked);
        // getLayoutPosition is read at the moment of the change. It returns
        // RecyclerView.NO_POSITION (-1) if the holder is not currently laid out, and the callback
        // receives that value unchanged.
        listener.onFollow(model, holder.getLayoutPosition());
    }
}
