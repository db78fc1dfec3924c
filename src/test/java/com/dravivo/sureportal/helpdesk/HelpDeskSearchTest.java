/*
 * Tests the toolbar's search action in the help desk module against the fake server. Which search
 * opens depends on the page shown: from a ticket list it is the ticket search screen, and from the
 * module home it is the Q&A issue search. searchTickets holds the common path: open the
 * all-tickets list, trigger the toolbar action, wait for the search box, type a query and wait for
 * the result adapter. Each test then checks the results, or opens or acts on a row.
 */
package com.dravivo.sureportal.helpdesk;

import android.view.View;
import android.widget.ListView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.dravivo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;
import com.dravivo.sureportal.app.helpdesk.view.SearchIssueActivity;
import com.dravivo.sureportal.app.helpdesk.view.SolutionActivity;
import com.dravivo.sureportal.support.Program;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.timesheet.dialog.HelpDeskJsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The toolbar's search: tickets from a ticket list, Q&A issues from the home page. */
public class HelpDeskSearchTest extends HelpDeskScreens {

    private void searchFromTheToolbar() {
        // performIdentifierAction returns true only when something handled the item, so the
        // assertion fails if the search item is missing or ignored.
        assertTrue(home.toolbar.getMenu().performIdentifierAction(R.id.action_search, 0));
    }

    private SearchHelpDeskActivity searchTickets(String text) {
        openList("HD_ALL");
        searchFromTheToolbar();
        SearchHelpDeskActivity search = Program.next(SearchHelpDeskActivity.class);
        waitFor("the search box", () -> search.searchView != null);
        // Passing false sets the text without submitting, so the search has to start from the
        // query text change alone.
        search.searchView.setQuery(text, false);
        waitFor("the found tickets", () -> search.searchAdapter != null);
        // The wait above only sees the adapter appear; quiet lets the remaining queued work finish
        // before callers count rows.
        quiet();
        return search;
    }

    @Test
    public void searchesTicketsByTextAndOpensOne() {
        SearchHelpDeskActivity search = searchTickets("máy in");
        assertEquals(1, search.searchAdapter.tickets.size());
        Program.row(search.rv_result.getRecyclerView(), 0).findViewById(R.id.layout_view).performClick();
        CreateTicketActivity form = Program.next(CreateTicketActivity.class);
        waitFor("the ticket", () -> form.edt_subject.getText().toString().equals("Máy in tầng 2 không in được"));
    }

    @Test
    public void theFilterPageNarrowsTheTicketsToACategory() {
        SearchHelpDeskActivity search = searchTickets("HD-");
        // "HD-" begins every seed ticket code, so all four tickets match.
        assertEquals(4, search.searchAdapter.tickets.size());
        // The filter page talks to the app through a JavaScript interface registered as
        // "JsHandler"; calling onHtmlTagClick on it directly drives the category filter without
        // rendering the page.
        HelpDeskJsBridge page = (HelpDeskJsBridge) Shadows.shadowOf(search.webview).getJavascriptInterface("JsHandler");
        page.onHtmlTagClick("Category");
        waitFor("the categories", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.list_items) != null);
        ListView categories = ShadowDialog.getLatestDialog().findViewById(R.id.list_items);
        assertEquals("Mạng", categories.getAdapter().getItem(2));
        // Position and id are both 2, the third category, whose label was checked just above.
        categories.performItemClick(null, 2, 2);
        // After the category filter applies, one ticket is expected to remain, and the page's HTML
        // must then name the chosen category.
        waitFor("the network tickets", () -> search.searchAdapter.tickets.size() == 1);
        assertEquals("HD-0003", search.searchAdapter.tickets.get(0).getCode());
        assertTrue(Shadows.shadowOf(search.webview).getLastLoadDataWithBaseURL().data.contains("Mạng"));
    }

    @Test
    public void reopensAFinishedTicketFromTheSearch() {
        SearchHelpDeskActivity search = searchTickets("wifi");
        assertEquals("HD-0003", search.searchAdapter.tickets.get(0).getCode());
        // Reopen first asks for a comment; the comment helper fills the latest dialog and presses
        // OK.
        Program.row(search.rv_result.getRecyclerView(), 0).findViewById(R.id.btn_reopen).performClick();
        comment("Wifi lại chậm");
        // Reopening sends the finished ticket back to PROCESSING and appends a REOPEN entry to its
        // history.
        waitFor("the ticket reopened", () -> status("HD-0003").equals("PROCESSING"));
        assertEquals("REOPEN", lastAction("HD-0003"));
    }

    @Test
    public void aTicketSearchThatCannotReachTheServerLeavesNoLoadingIndicator() {
        SearchHelpDeskActivity search = searchTickets("máy in");
        // The toast count is taken as a baseline, so the wait below succeeds only on a toast shown
        // by the failing search.
        int toasts = ShadowToast.shownToastCount();
        Hawk.put("SERVER_NAME", "https://localhost:1/"); // a port nothing listens on: no network
        search.searchView.setQuery("wifi", false);
        waitFor("the error shown", () -> ShadowToast.shownToastCount() > toasts);
        // Once the error is shown, the list's footer progress indicator must be hidden rather than
        // left visible.
        assertEquals(View.GONE, search.rv_result.footerProgress.getVisibility());
    }

    @Test
    public void searchesTheQAIssuesAndOpensOne() {
        openHome();
        // From the module home, the same toolbar action opens the issue search instead of the
        // ticket search.
        searchFromTheToolbar();
        SearchIssueActivity search = Program.next(SearchIssueActivity.class);
        waitFor("the search box", () -> search.searchView != null);
        search.searchView.setQuery("mật khẩu", false);
        // The wait needs both an adapter and exactly one matching issue before the row is read and
        // opened.
        waitFor("the found issues", () -> search.adapter != null && search.adapter.issues.size() == 1);
        quiet();
        assertEquals("Quên mật khẩu phần mềm kế toán", search.adapter.issues.get(0).getSubject());
        Program.row(search.rv_result.getRecyclerView(), 0).findViewById(R.id.layout_item_issues).performClick();
        SolutionActivity solution = Program.next(SolutionActivity.class);
        assertEquals("Quên mật khẩu phần mềm kế toán", solution.tv_subject.getText().toString());
    }
}
