/*
 * Row holder that exposes its item view as a LayoutContainer and finds child views through an
 * id-to-view cache created on first use. findViewCached returns null when itemView is null.
 */
package app.ui.listener.workflow;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlinx.android.extensions.LayoutContainer;

public final class WorkflowViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

    /**
     * A raw map keyed by boxed view ids; it stays null until the first lookup.
     */
    public HashMap viewCache;

    public WorkflowViewHolder(View itemView, Context mContext) {
        super(itemView);
    }

    @Override
    public View getContainerView() {
        return itemView;
    }

    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById = (View) this.viewCache.get(viewId);
        // A cached null counts as a miss, so an id that is not in the view is searched for again
        // on every call.
        if (findViewById == null) {
            View view = this.itemView;
            if (view == null) {
                return null;
            }
            findViewById = view.findViewById(viewId);
            this.viewCache.put(viewId, findViewById);
        }
        return findViewById;
    }
}
