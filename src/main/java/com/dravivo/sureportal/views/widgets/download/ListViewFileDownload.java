/*
 * Inflates a file-download list layout into this RelativeLayout and sets up its RecyclerView as a
 * vertical, non-reversed list with a fixed size. Child views are reached through findCachedView,
 * which builds an id-to-view map on first use so that repeated lookups skip findViewById.
 */
package com.dravivo.sureportal.views.widgets.download;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;

import java.util.HashMap;

public final class ListViewFileDownload extends RelativeLayout {
    /**
     * Map from view id to the view found for it; it stays null until the first findCachedView call
     * creates it.
     */
    public HashMap viewCache;

    public ListViewFileDownload(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Passing true attaches the inflated children to this view, which is what lets
        // findCachedView find R.id.list in the next steps.
        LayoutInflater.from(context).inflate(R.layout.layout_list_view_file_download, this, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        ((RecyclerView) findCachedView(R.id.list)).setHasFixedSize(true);
        RecyclerView list = (RecyclerView) findCachedView(R.id.list);
        list.setLayoutManager(layoutManager);
    }

    // Looks up a child view by id once and caches it for later calls
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is autoboxed as the key. An id with no matching child caches null, so get
        // returns null again and the lookup is repeated on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);

            this.viewCache.put(id, view);
        }
        return view;
    }
}
