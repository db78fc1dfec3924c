/*
 * Handles a tap on a ticket row's cancel button, which bindItem shows for action code 4. It closes
 * the swipe layout. With a listener present, it stores the ticket ID as the focused item, forwards
 * the button view, position and ticket to the listener, and then redraws the rows.
 */
package app.helpdesk.adapter;

import android.view.View;

import app.prefs.PrefsHelper;

import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class CancelTicketClickListener implements View.OnClickListener {

    public final SwipeLayout swipeLayout;
    public final HDTicketAdapter adapter;
    public final HDTicketModel ticket;
    public final int position;

    public CancelTicketClickListener(HDTicketAdapter adapter, SwipeLayout swipeLayout, HDTicketModel ticket, int position) {

        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.ticket = ticket;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Passing the button view is what sets this call apart from the other row buttons, since
        // they send the same position and ticket.
        this.swipeLayout.close(true, true);
        if (adapter.listener != null) {
            PrefsHelper.setPref(adapter.context3,"HELPDESK_CACHE","FocusItemId",ticket.getID());
            adapter.listener.onItemClick2(v, position, ticket);
            adapter.helper.refresh();
        }
    }
}
