/*
 * Handles a tap on a ticket row's close button, which bindItem shows for action code 12. After
 * closing the swipe layout, and only if a listener is set, it stores the ticket ID under
 * FocusItemId, notifies the listener with the button view, position and ticket, and redraws the
 * list.
 */
package app.helpdesk.adapter;

import android.view.View;

import app.prefs.PrefsHelper;

import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class CloseTicketClickListener implements View.OnClickListener {

    public final SwipeLayout swipeLayout;
    public final HDTicketAdapter adapter;
    public final HDTicketModel ticket;
    public final int position;

    public CloseTicketClickListener(HDTicketAdapter adapter, SwipeLayout swipeLayout, HDTicketModel ticket, int position) {

        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.ticket = ticket;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The focus ID is stored before refresh, so the redraw highlights this row. With no
        // listener, only the swipe closes.
        this.swipeLayout.close(true, true);
        if (adapter.listener != null) {
            PrefsHelper.setPref(adapter.context3,"HELPDESK_CACHE","FocusItemId",ticket.getID());
            adapter.listener.onItemClick2(v, position, ticket);
            adapter.helper.refresh();
        }
    }
}
