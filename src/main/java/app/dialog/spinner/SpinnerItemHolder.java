/*
 * RecyclerView row holder that looks up child views of its item view through findItemView and
 * caches them for this holder.
 */
package app.dialog.spinner;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlinx.android.extensions.LayoutContainer;

/**
 * Row holder whose getContainerView() returns the item view, which findItemView searches and caches.
 */
public final class SpinnerItemHolder extends RecyclerView.ViewHolder implements LayoutContainer {

    public HashMap viewCache;

    /**
     * The context is only null-checked and is not stored.
     */
    public SpinnerItemHolder(View view, Context context) {
        super(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "itemView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "mContext");
    }

    @Override
    public View getContainerView() {
        return itemView;
    }

    /**
     * Caches each lookup by id for the life of this holder, so a recycled row with the same layout
     * reuses its views. When there is no container view it returns null; an id that is not found
     * is stored as null and searched again next time.
     */
    public View findItemView(int viewId) {
        if (viewCache == null) this.viewCache = new HashMap();
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View rootView = getContainerView();
            if (rootView == null) return null;
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }
}
