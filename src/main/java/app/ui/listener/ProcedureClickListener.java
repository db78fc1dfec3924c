package app.ui.listener;

import android.view.View;

import app.callback.IndexCallback;

import com.dravivo.sureportal.views.viewholder.ProcedureViewHolder;

/**
 * Forwards a click to onOpenAttachment with the position captured at bind time. It does nothing when no
 * callback is set.
 */
public class ProcedureClickListener implements View.OnClickListener {

    public final IndexCallback callback;
    public final int position;

    public ProcedureClickListener(ProcedureViewHolder holder, IndexCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onOpenAttachment(position);
        }
    }
}
