package app.ui.listener;

import android.view.View;

import com.dravivo.sureportal.views.viewholder.ProcedureViewHolder;

import app.callback.IndexCallback;

/**
 * Reports a tap through onCreateNew, using the position captured at construction and not re-read
 * later.
 */
public class ProcedureItemTapListener implements View.OnClickListener {
    public final IndexCallback listener;
    public final int position;

    public ProcedureItemTapListener(ProcedureViewHolder holder, IndexCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With a null listener the tap is ignored.
        if (listener != null) {
            listener.onCreateNew(position);
        }
    }
}
