/*
 * Handles a tap on the assign button that HDTicketAdapter.bindItem wires into a ticket row. It
 * closes the row's swipe layout. Then, if the adapter has a listener, it saves the ticket ID as
 * FocusItemId in HELPDESK_CACHE, hands the button view, row position and ticket to that listener,
 * and redraws the list.
 */
package app.helpdesk.adapter;

import android.view.View;

import app.prefs.PrefsHelper;

import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class AssignTicketClickListener implements View.OnClickListener {

    public final SwipeLayout swipeLayout;
    public final HDTicketAdapter adapter;
    public final HDTicketModel ticket;
    public final int position;

    public AssignTicketClickListener(HDTicketAdapter adapter, SwipeLayout swipeLayout, HDTicketModel ticket, int position) {

        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.ticket = ticket;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The swipe closes even with no listener. Saving the focus before refresh lets the redraw
        // mark this ticket as focused.
        this.swipeLayout.close(true, true);
        if (adapter.listener != null) {
            PrefsHelper.setPref(adapter.context3,"HELPDESK_CACHE","FocusItemId",ticket.getID());
            adapter.listener.onItemClick2(v, position, ticket);
            adapter.helper.refresh();
        }
    }
}
