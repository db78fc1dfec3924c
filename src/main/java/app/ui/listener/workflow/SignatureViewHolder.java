/*
 * RecyclerView holder for a signature page row. Its findCachedViewById looks each view up under
 * itemView once and then serves it from a map. The workflow listeners use it to reach the page
 * image, the spinner and the drawing view.
 */
package app.ui.listener.workflow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlinx.android.extensions.LayoutContainer;

public final class SignatureViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    public static final int VIEW_TYPE;
    public HashMap<Integer, View> viewCache;

    static {
        VIEW_TYPE = 0;
    }

    public SignatureViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public View getContainerView() {
        return itemView;
    }

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null lookup result is stored too, so an id missing from the layout is searched for
        // again on every call.
        if (view == null) {
            View containerView = this.itemView;
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
