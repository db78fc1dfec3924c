package app.ui.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row long click: toggles the row's selection, which starts selection when none was active. The
 * long click is consumed.
 */
public class ItemLongClickListener implements View.OnLongClickListener {

    public final ClickableAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemLongClickListener(ClickableAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.toggleSelection(holder.getAdapterPosition());
        return true;
    }
}
