/*
 * Reports a tap on a procedure attachment through the adapter's
 * OnAttachmentClickListener.onItemClick, using the position captured at construction.
 */
package app.ui.listener;

import android.view.View;

import com.dravivo.sureportal.views.viewholder.ProcedureContentViewHolder;

import app.adapter.ProcedureAttachmentAdapter;

public class ProcedureContentClickListener implements View.OnClickListener {
    public final ProcedureAttachmentAdapter.OnAttachmentClickListener listener;
    public final int position;

    public ProcedureContentClickListener(ProcedureContentViewHolder holder, ProcedureAttachmentAdapter.OnAttachmentClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null listener turns the tap into a no-op. The holder argument is not stored, so the
        // position cannot follow later moves.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
