/*
 * Caches the child views of one RecyclerView row by id so each is found once per holder. The row
 * is also returned, declared non-null, as the LayoutContainer root.
 */
package app.ui.holders.secondary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlinx.android.extensions.LayoutContainer;

public final class SecondaryCachedHolderK extends RecyclerView.ViewHolder implements LayoutContainer {

    @Override
    @org.jetbrains.annotations.NotNull
    public View getContainerView() {
        // Same view that findCachedView searches from, so both lookup paths see one tree.
        return itemView;
    }

    public HashMap viewCache;
    public SecondaryCachedHolderK(View itemView) {
        super(itemView);
    }

//        Finds a child view by id, caching the result.

    public View findCachedView(int viewId) {
        // Map created lazily on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap();
        }


        // A hit returns the cached view; null triggers a fresh search.
        View view = (View) viewCache.get(viewId);
        if (view == null) {

            View root = itemView;
            if (root == null) {
                return null;
            }
            // Only this row's subtree is searched, and the result, null or not, is cached.
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }



}
