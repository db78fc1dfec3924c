/*
 * Generic RecyclerView adapter that leaves row layout and binding to subclasses.
 * onCreateViewHolder asks createItemView for a view and wraps it in an ItemViewHolder, and
 * onBindViewHolder looks up the item by position and hands it to bindItem. Every holder shares the
 * adapter's items list and clickListener, so a click on any row comes back through the adapter to
 * one ItemClickListener with the row's current position and item. Holders cache child views looked
 * up by id.
 */
package app.timesheet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter {
    public Context context;
    public ItemClickListener<T> clickListener;
    public List<T> items;

    /**
     * Without a listener, holders made here never register a row click handler.
     */
    public BaseItemAdapter(List<T> items, Context context) {
        this.context = context;
        this.clickListener = null;
        this.items = items;
    }

    public BaseItemAdapter(List<T> items, Context context, ItemClickListener<T> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.items = items;
    }

    public abstract View createItemView(Context context, ViewGroup parent, int viewType);

    public abstract void bindItem(T item, ItemViewHolder holder);

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myHolder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) myHolder;
        this.bindItem(this.getItem(position), viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = this.createItemView(this.context, parent, viewType);
        return new ItemViewHolder(v, this.clickListener);
    }

    public T getItem(int position) {
        // A negative or too-large position, such as -1 for a holder no longer in the list, yields
        // null instead of throwing, so bindItem and click receivers must accept a null item.
        return this.items != null && position >= 0 && position < items.size() ? this.items.get(position) : null;
    }

    public void clearItems() {
        // The list passed to the constructor is cleared in place, since items holds that same
        // reference.
        this.items.clear();
        this.notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Map<Integer, View> views;

        @SuppressLint("UseSparseArrays")
        public ItemViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);
            this.views = new HashMap<>();
            // Key 0 holds the row's root view, which getRootView and findView rely on to start
            // their searches.
            this.views.put(0, itemView);

            // Row clicks are wired only if a listener exists when the holder is built; setting one
            // later does not affect existing holders.
            if (listener != null) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            if (BaseItemAdapter.this.clickListener != null) {
                // The position is read at click time, so the reported item matches the row even
                // after items moved.
                BaseItemAdapter.this.clickListener.onItemClick2(view, this.getAdapterPosition(), BaseItemAdapter.this.getItem(this.getAdapterPosition()));
            }
        }

        public View getRootView() {
            return this.findView(0);
        }

        /**
         * Successful lookups are cached by id; misses are not, so a missing id is searched again
         * on each call and returns null.
         */
        public View findView(int viewId) {
            if (this.views.containsKey(viewId)) {
                return this.views.get(viewId);
            } else {
                View v = null;
                if (this.getRootView() != null) {
                    v = this.getRootView().findViewById(viewId);
                }
                if (v != null) {
                    this.views.put(viewId, v);
                }
                return this.views.get(viewId);
            }
        }
    }

    public interface ItemClickListener<T> {
        void onItemClick2(View view, int index, T item);
    }
}
