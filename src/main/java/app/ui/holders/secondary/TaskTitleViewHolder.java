package app.ui.holders.secondary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlinx.android.extensions.LayoutContainer;

public final class TaskTitleViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

    public HashMap viewCache;


    @Override
    public View getContainerView() {
        return itemView;
    }

    public TaskTitleViewHolder(View itemView) {
        super(itemView);
    }


    /**
     * Finds a child of itemView by id once, then returns it from viewCache, typed as the caller
     * asks (findCachedView<TextView>(id) in Kotlin, a cast in Java).
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }


        View view = (View) viewCache.get(viewId);
        if (view == null) {

            View root = itemView;
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (T) view;
    }



}
