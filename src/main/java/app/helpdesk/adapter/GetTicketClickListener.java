/*
 * Handles a tap on a ticket row's get-ticket button, which bindItem shows for action code 11. It
 * closes the swipe layout. When a listener exists, it saves the ticket ID as the focused item,
 * forwards the button view, position and ticket, and then redraws the list.
 */
package app.helpdesk.adapter;

import android.view.View;

import app.prefs.PrefsHelper;

import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class GetTicketClickListener implements View.OnClickListener {

    public final SwipeLayout swipeLayout;
    public final int position;
    public final HDTicketModel ticket;
    public final HDTicketAdapter adapter;

    public GetTicketClickListener(HDTicketAdapter adapter, SwipeLayout swipeLayout, HDTicketModel ticket, int position) {

        this.swipeLayout = swipeLayout;
        this.adapter = adapter;
        this.ticket = ticket;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Nothing is saved or redrawn when the adapter has no listener. Saving before refresh lets
        // the redraw show the focus marker on this ticket.
        this.swipeLayout.close(true, true);
        if (adapter.listener != null) {
            PrefsHelper.setPref(adapter.context3,"HELPDESK_CACHE","FocusItemId",ticket.getID());
            adapter.listener.onItemClick2(v, position, ticket);
            adapter.helper.refresh();
        }
    }
}
