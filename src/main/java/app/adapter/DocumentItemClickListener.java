/*
 * Forwards a tap on a document row to the adapter's DocumentActionListener, passing the document
 * at the position captured when the row was bound and the adapter's showMenu flag.
 */
package app.adapter;

import android.view.View;

public class DocumentItemClickListener implements View.OnClickListener {

    public final RenviVelAdapter adapter;
    public final int position;

    public DocumentItemClickListener(RenviVelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final RenviVelAdapter.DocumentActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(adapter.documents.get(position), adapter.showMenu);
        }
    }
}
