/*
 * Handles a tap on a ticket row's body. It acts only when the row's swipe layout is closed. Then,
 * if the adapter has a listener, it saves the ticket ID as FocusItemId, passes the view, position
 * and ticket on, and redraws the list.
 */
package app.helpdesk.adapter;

import android.view.View;

import app.prefs.PrefsHelper;

import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class ItemOpenClickListener implements View.OnClickListener {

    public final SwipeLayout swipeLayout;
    public final HDTicketAdapter adapter;
    public final HDTicketModel ticket;
    public final int position;

    public ItemOpenClickListener(HDTicketAdapter adapter, SwipeLayout swipeLayout, HDTicketModel ticket, int position) {

        this.adapter = adapter;
        this.swipeLayout = swipeLayout;
        this.ticket = ticket;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // A tap on a swiped-open row does nothing here. The tap does not close the swipe itself
        // either.
        if (this.swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
            if (adapter.listener != null) {
                PrefsHelper.setPref(adapter.context3,"HELPDESK_CACHE","FocusItemId",ticket.getID());
                adapter.listener.onItemClick2(v, position, ticket);
                adapter.helper.refresh();
            }
        }
    }
}
