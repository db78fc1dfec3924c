package app.ui.listener;

import android.view.View;

import app.callback.IndexCallback;

import com.dravivo.sureportal.views.viewholder.ProcedureViewHolder;

/**
 * Forwards a click to onAssign with the position captured at bind time. It does nothing when no
 * callback is set.
 */
public class ProcedureActionClickListener implements View.OnClickListener {

    public final IndexCallback callback;
    public final int position;

    public ProcedureActionClickListener(ProcedureViewHolder holder, IndexCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onAssign(position);
        }
    }
}
