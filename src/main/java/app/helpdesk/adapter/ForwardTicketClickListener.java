/*
 * Handles a tap on a ticket row's forward button, which bindItem shows for action code 8. It
 * closes the swipe. If a listener is set, it records the ticket ID as FocusItemId in
 * HELPDESK_CACHE, passes the button view, position and ticket to the listener, and redraws the
 * rows.
 */
package app.helpdesk.adapter;

import android.view.View;

import app.prefs.PrefsHelper;

import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class ForwardTicketClickListener implements View.OnClickListener {

    public final SwipeLayout swipeLayout;
    public final HDTicketAdapter adapter;
    public final HDTicketModel ticket;
    public final int position;

    public ForwardTicketClickListener(HDTicketAdapter adapter, SwipeLayout swipeLayout, HDTicketModel ticket, int position) {

        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.ticket = ticket;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The position was fixed when the row was bound. The order save, notify, refresh makes the
        // redrawn list show this ticket as focused.
        this.swipeLayout.close(true, true);
        if (adapter.listener != null) {
            PrefsHelper.setPref(adapter.context3,"HELPDESK_CACHE","FocusItemId",ticket.getID());
            adapter.listener.onItemClick2(v, position, ticket);
            adapter.helper.refresh();
        }
    }
}
