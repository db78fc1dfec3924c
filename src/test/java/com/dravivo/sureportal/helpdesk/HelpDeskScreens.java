package com.dravivo.sureportal.helpdesk;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskBgFragment;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskHomeFragment;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskMainFragment;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.google.gson.JsonObject;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.helpdesk.presenter.CreateTicketPresenter;

import static org.junit.Assert.assertNotNull;

/**
 * The HelpDesk module from the start (login → home → HelpDesk). Seed tickets: HD-0001 new (tranthib's),
 * HD-0002 processing (nguyenvana's, owned by tranthib), HD-0003 finished, HD-0004 canceled.
 */
abstract class HelpDeskScreens extends AppTest {
    HomeMainActivity home;
    HelpDeskBgFragment module;

    /** The module opens on its home page: the counts and the Q&A issues. */
    HelpDeskHomeFragment openHome() {
        return openHome("nguyenvana", "Secret@123");
    }

    HelpDeskHomeFragment openHome(String user, String password) {
        home = Program.login(server(), user, password);
        module = Program.openModule(home, "HelpDesk", HelpDeskBgFragment.class);
        // the module may fill its menu again a second later (a retry posted while it was not yet
        // attached), which puts its home page back: let that come due before going on
        quiet();
        for (int i = 0; i < 15; i++) {
            ticking();
        }
        waitFor("the help desk home", () -> module.currentFragment instanceof HelpDeskHomeFragment
                && ((HelpDeskHomeFragment) module.currentFragment).issueAdapter != null);
        quiet();
        return (HelpDeskHomeFragment) module.currentFragment;
    }

    /** The ticket list of a menu code, chosen in the module's spinner. */
    HelpDeskMainFragment openList(String code) {
        openHome();
        return choose(code);
    }

    HelpDeskMainFragment choose(String code) {
        for (int i = 0; i < module.spinnerItems.size(); i++) {
            if (code.equals(module.spinnerItems.get(i).getCode())) {
                module.spinnerCategory.setSelection(i);
            }
        }
        return list();
    }

    HelpDeskMainFragment list() {
        // the new list is handed its menu item 500 ms after it is shown, and loads again for it
        waitFor("the ticket list", () -> ticking() && module.currentFragment instanceof HelpDeskMainFragment
                && ((HelpDeskMainFragment) module.currentFragment).spinnerModel != null
                && ((HelpDeskMainFragment) module.currentFragment).ticketAdapter != null);
        quiet();
        return (HelpDeskMainFragment) module.currentFragment;
    }

    /** Lets the app's delayed steps come due (the module hands a new list its menu 500 ms later). */
    static boolean ticking() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    /** The list row of the ticket with this code. */
    static android.view.View row(HelpDeskMainFragment list, String code) {
        for (int i = 0; i < list.ticketAdapter.tickets.size(); i++) {
            if (code.equals(list.ticketAdapter.tickets.get(i).getCode())) {
                return Program.row(list.recyclerView.getRecyclerView(), i);
            }
        }
        throw new AssertionError("no ticket " + code + " in the list");
    }

    /** The ticket's screen, opened from its row, once the ticket has loaded. */
    CreateTicketActivity openTicket(HelpDeskMainFragment list, String code) {
        row(list, code).findViewById(R.id.layout_view).performClick();
        CreateTicketActivity form = Program.next(CreateTicketActivity.class);
        waitFor("the ticket", () -> ticketOf(form) != null && form.edt_subject.getText().length() > 0);
        return form;
    }

    static com.dravivo.sureportal.app.helpdesk.model.HDTicketModel ticketOf(CreateTicketActivity form) {
        return ((CreateTicketPresenter) form.presenter).ticket;
    }

    /** Types a comment in the comment dialog on screen and presses OK. */
    static Dialog comment(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a comment dialog", dialog);
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText(text);
        dialog.findViewById(R.id.btn_ok).performClick();
        return dialog;
    }

    static JsonObject ticket(String code) {
        for (JsonObject t : server().table("hd_tickets").values()) {
            if (code.equals(t.get("Code").getAsString())) {
                return t;
            }
        }
        throw new AssertionError("no stored ticket " + code);
    }

    static String status(String code) {
        return ticket(code).get("StatusCode").getAsString();
    }

    /** The action of the ticket's last history entry. */
    static String lastAction(String code) {
        com.google.gson.JsonArray history = ticket(code).getAsJsonArray("History");
        return history.get(history.size() - 1).getAsJsonObject().getAsJsonObject("HDTicketAction").get("Code").getAsString();
    }
}
