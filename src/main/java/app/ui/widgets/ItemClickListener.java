package app.ui.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row click while the adapter is in selection mode: toggles the row's selection.
 */
public class ItemClickListener implements View.OnClickListener {

    public final ClickableAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(ClickableAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectionMode) {
            adapter.toggleSelection(holder.getAdapterPosition());
        }
    }
}
