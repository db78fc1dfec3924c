/*
 * Row holder that serves child views from a per-instance id-to-view map filled on first request.
 * The row view itself is returned as the LayoutContainer root, so both lookup paths search the
 * same tree.
 */
package app.ui.holders.secondary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlinx.android.extensions.LayoutContainer;

public final class SecondaryCachedHolder extends RecyclerView.ViewHolder implements LayoutContainer {

    public HashMap viewCache;


    @Override
    public View getContainerView() {
        return itemView;
    }

    public SecondaryCachedHolder(View itemView) {
        super(itemView);
    }


    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }


        // A miss, including an id stored earlier as null because the row lacks it, falls through
        // to findViewById again.
        View view = (View) viewCache.get(viewId);
        if (view == null) {

            View root = itemView;
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }



}
