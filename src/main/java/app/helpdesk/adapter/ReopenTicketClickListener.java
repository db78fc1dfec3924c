/*
 * Handles a tap on a ticket row's reopen button, which bindItem shows for action code 10. It
 * closes the row's swipe. If a listener is set, it then stores the ticket ID under FocusItemId in
 * HELPDESK_CACHE, forwards the button view, position and ticket, and redraws the rows.
 */
package app.helpdesk.adapter;

import android.view.View;

import app.prefs.PrefsHelper;

import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class ReopenTicketClickListener implements View.OnClickListener {

    public final HDTicketAdapter adapter;
    public final SwipeLayout swipeLayout;
    public final int position;
    public final HDTicketModel ticket;

    public ReopenTicketClickListener(HDTicketAdapter adapter, SwipeLayout swipeLayout, HDTicketModel ticket, int position) {

        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.ticket = ticket;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The swipe closes first, whether or not a listener exists. The focus is saved before
        // refresh, so the redraw highlights this ticket.
        this.swipeLayout.close(true, true);
        if (adapter.listener != null) {
            PrefsHelper.setPref(adapter.context3,"HELPDESK_CACHE","FocusItemId",ticket.getID());
            adapter.listener.onItemClick2(v, position, ticket);
            adapter.helper.refresh();
        }
    }
}
