package app.dialog.spinner;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import s.a.a.a_2;

/**
 * Row holder whose a() returns the item view, which findItemView searches and caches.
 */
public final class SpinnerItemHolder extends RecyclerView.ViewHolder implements a_2 {

    public HashMap viewCache;

    public SpinnerItemHolder(View view, Context context) {
        super(view);
        r.l.b.f.e(view, "itemView");
        r.l.b.f.e(context, "mContext");
    }

    @Override
    public View a() {
        return itemView;
    }

    /**
     * Views are cached per id. A miss stores null, so that id is searched again on the next call.
     */
    public View findItemView(int i) {
        if (viewCache == null) this.viewCache = new HashMap();
        View view = (View) viewCache.get(i);
        if (view == null) {
            View rootView = a();
            if (rootView == null) return null;
            view = rootView.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
