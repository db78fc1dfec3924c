package app.ui.listener;

import android.widget.CompoundButton;

import app.callback.ItemCallback;

import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.viewholder.DocumentViewHolder;

/**
 * Copies a row's follow checkbox state into its item and reports the change.
 */
public class DocumentFollowCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final DocumentViewHolder holder;
    public final ItemModel item;
    public final ItemCallback actions;

    public DocumentFollowCheckListener(DocumentViewHolder holder, ItemModel item,
            ItemCallback actions) {
        this.holder = holder;
        this.item = item;
        this.actions = actions;
    }

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The item is updated first, so onFollow sees the new state. A setChecked call from
        // code also triggers this when the state actually changes.
        item.setFollowed(isChecked);
        actions.onFollow(item, holder.getLayoutPosition());
    }
}
