/*
 * Checks the help desk home page against the fake server's seeded tickets and Q&A issues. It
 * covers the counts per status, tapping a count to open the list for that status, issue order,
 * pull to refresh, loading more issues while scrolling, reopening the module, and reading and
 * voting on a solution. Each test starts from openHome and uses the home, module and list helpers
 * it shares through HelpDeskScreens. Some tests write rows straight into the server's hd_issues
 * table, before or after the page loads, to see how the page picks them up.
 */
package com.dravivo.sureportal.helpdesk;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskBgFragment;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskHomeFragment;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskMainFragment;
import com.dravivo.sureportal.app.helpdesk.view.SolutionActivity;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.stationery.StationeryMainFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The help desk's home page: ticket counts by status and the Q&A issues. */
public class HelpDeskHomeTest extends HelpDeskScreens {

    @Test
    public void showsTheTicketCountsByStatus() {
        HelpDeskHomeFragment page = openHome();
        // The counts load asynchronously; the seeded data gives a total of 4, with one ticket in
        // each of the four statuses.
        waitFor("the counts", () -> page.tv_count_all.getText().toString().equals("4"));
        assertEquals(String.format(page.getString(R.string.text_count_new), 1), page.tv_count_new.getText().toString());
        assertEquals(String.format(page.getString(R.string.text_count_pending), 1), page.tv_count_pending.getText().toString());
        assertEquals(String.format(page.getString(R.string.text_count_finished), 1), page.tv_count_finished.getText().toString());
        assertEquals(String.format(page.getString(R.string.text_count_canceled), 1), page.tv_count_canceled.getText().toString());
    }

    @Test
    public void tappingACountOpensTheListOfThatStatus() {
        HelpDeskHomeFragment page = openHome();
        // A count only takes taps once the page's click listener is set, so both conditions are
        // waited for.
        waitFor("the counts to take taps", () -> ticking() && page.clickListener != null);
        page.tv_count_pending.performClick();
        HelpDeskMainFragment list = list();
        // The pending count selects the HD_PROCESSING entry in the module selector, whose list
        // holds a single ticket.
        assertEquals("HD_PROCESSING", module.getSelectedItem().getCode());
        assertEquals(1, list.ticketAdapter.tickets.size());
        assertEquals("HD-0002", list.ticketAdapter.tickets.get(0).getCode());
    }

    @Test
    public void listsTheQAIssuesNewestFirstAndAPullReloadsThem() {
        HelpDeskHomeFragment page = openHome();
        assertEquals(3, page.issueAdapter.issues.size());
        assertEquals("Wifi chập chờn", ((TextView) Program.row(page.recyclerView.getRecyclerView(), 0).findViewById(R.id.tv_subject)).getText().toString());
        // A deep copy of a seeded issue, given a new ID and subject, is stored without changing
        // the original. It is written only to the server, so the page shows it only after a
        // reload.
        JsonObject added = server().table("hd_issues").get("i1000000-0000-4000-8000-000000000003").deepCopy();
        added.addProperty("ID", "i1000000-0000-4000-8000-000000000009");
        added.addProperty("Subject", "Màn hình nhấp nháy");
        server().table("hd_issues").put("i1000000-0000-4000-8000-000000000009", added);
        // A pull on the swipe layout reloads the issues: the three seeded ones plus the added one
        // give 4.
        Program.pull(page.recyclerView.swipeRefresh);
        waitFor("the reloaded issues", () -> page.issueAdapter.issues.size() == 4);
    }

    @Test
    public void theHomePageIsShownAgainWhenTheModuleIsOpenedAgain() {
        openHome();
        // Switches to another module and back, so the help desk container is opened a second time.
        Program.openModule(home, "Stationery", StationeryMainFragment.class);
        HelpDeskBgFragment again = Program.openModule(home, "HelpDesk", HelpDeskBgFragment.class);
        waitFor("the help desk home", () -> ticking() && again.currentFragment instanceof HelpDeskHomeFragment
                && again.currentFragment.getView() != null);
        quiet();
        View shown = again.currentFragment.getView();
        // Walks up the parent views from the current fragment's view. Reaching the container's own
        // view shows the home page is attached inside it. If the chain ends first, shown becomes
        // null and the assertion fails.
        while (shown != null && shown != again.getView()) {
            shown = shown.getParent() instanceof View ? (View) shown.getParent() : null;
        }
        assertEquals(again.getView(), shown);
    }

    @Test
    public void scrollingToTheEndAddsEachNextPageOfIssues() {
        // 22 more issues: with the 3 seeded, 25 = pages of 10, 10 and 5
        JsonObject seed = server().table("hd_issues").get("i1000000-0000-4000-8000-000000000003");
        // Indices 10 to 31 give 22 issues with distinct zero-padded IDs and subjects, none
        // clashing with the seeded ones.
        for (int i = 10; i < 32; i++) {
            JsonObject added = seed.deepCopy();
            added.addProperty("ID", String.format("i1000000-0000-4000-8000-%012d", i));
            added.addProperty("Subject", String.format("Sự cố thử %02d", i));
            server().table("hd_issues").put(added.get("ID").getAsString(), added);
        }
        HelpDeskHomeFragment page = openHome();
        // Only the first page of 10 issues is loaded when the page opens.
        assertEquals(10, page.issueAdapter.issues.size());
        RecyclerView rows = page.recyclerView.getRecyclerView();
        // The list is measured and laid out at a fixed 1080 by 1200 size so it has a viewport; a
        // 100000-pixel scroll then reaches its last row and asks for the next page.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1200);
        rows.scrollBy(0, 100000);
        waitFor("the second page", () -> page.issueAdapter.issues.size() == 20);
        // Lets the page finish its work before scrolling again for the third page, which holds the
        // last 5 issues.
        quiet();
        rows.scrollBy(0, 100000);
        waitFor("the third page", () -> page.issueAdapter.issues.size() == 25);
        quiet();
        // 25 distinct subjects show that no page was appended twice.
        assertEquals(25, page.issueAdapter.issues.stream().map(issue -> issue.getSubject()).distinct().count());
    }

    @Test
    public void readsAnIssuesSolutionAndRatesIt() {
        HelpDeskHomeFragment page = openHome();
        // Issues are listed newest first, so the last row holds the oldest seeded issue.
        int last = page.issueAdapter.issues.size() - 1;
        assertEquals("Máy in báo kẹt giấy", page.issueAdapter.issues.get(last).getSubject());
        Program.row(page.recyclerView.getRecyclerView(), last).findViewById(R.id.layout_item_issues).performClick();
        SolutionActivity solution = Program.next(SolutionActivity.class);
        // The solution HTML is loaded into the web view asynchronously, so it is read only once a
        // load has been recorded.
        waitFor("the solution", () -> Shadows.shadowOf(solution.wv_solution).getLastLoadDataWithBaseURL() != null);
        assertTrue(Shadows.shadowOf(solution.wv_solution).getLastLoadDataWithBaseURL().data.contains("lau cảm biến giấy"));
        assertTrue(Shadows.shadowOf(solution.wv_symptom).getLastLoadDataWithBaseURL().data.contains("kẹt giấy"));
        JsonObject issue = server().table("hd_issues").get("i1000000-0000-4000-8000-000000000001");
        // Opening the solution counts a view, and the stored TotalView reaches 13.
        waitFor("the view counted", () -> issue.get("TotalView").getAsInt() == 13);

        // A right key press raises the rating bar, which sends a vote; the stored TotalVote
        // reaches 4.
        solution.rb_vote.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        waitFor("the vote counted", () -> issue.get("TotalVote").getAsInt() == 4);

        solution.onBackPressed();
        // Handing the solution's result to home makes the page refresh that row, which then shows
        // the new vote total.
        Program.returnResult(solution, home);
        waitFor("the row refreshed", () -> page.issueAdapter.issues.get(last).getTotalVote() == 4);
    }
}
