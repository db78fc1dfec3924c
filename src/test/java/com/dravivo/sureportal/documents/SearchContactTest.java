/*
 * Drives the Document module's search screen, the follow checkbox on a search result and the
 * contact list through the UI, then checks what the screens show and what the fake server stores.
 * The static search helper logs in, opens the module, opens the search screen, submits a keyword
 * and waits for the result adapter, so each search test starts from a loaded result list. The plan
 * record comes from DocumentJobsTest and is shared. The tests change it, by redating it in search
 * and through follow and unfollow, and read it back from the store.
 */
package com.dravivo.sureportal.documents;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.contact.ContactActivity;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.app.document.SearchDocumentActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.dialogs.contact.DetailContactDialog;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;
import com.google.gson.JsonArray;

import app.procedure.search.AdvanceSearchFragment;

import org.junit.Test;

import java.util.List;

import static com.dravivo.sureportal.documents.DocumentJobsTest.PLAN;
import static com.dravivo.sureportal.documents.DocumentJobsTest.PLAN_SUMMARY;
import static com.dravivo.sureportal.documents.DocumentJobsTest.plan;
import static com.dravivo.sureportal.documents.DocumentJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Search, follow and the contact list, reached from home while the Document module is open. */
public class SearchContactTest extends AppTest {
    /** The search screen's default filter covers last year and this one: the plan is dated this year. */
    static SearchDocumentActivity search(String keyword) {
        // Redating the plan before the keyword is submitted puts it inside the default date range,
        // so the search that follows can return it.
        plan().addProperty("DocDate", java.time.LocalDate.now() + "T08:00:00");
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        Program.openModule(home, "Document", DataWorkFragment.class);
        home.findViewById(R.id.img_more_search).performClick();
        SearchDocumentActivity search = Program.next(SearchDocumentActivity.class);
        search.searchEditText.setText(keyword);
        search.searchButton.performClick();
        // Callers read search.items as soon as this returns, so the helper waits until the adapter
        // exists.
        waitFor("the results", () -> search.adapter != null);
        return search;
    }

    /**
     * Scans in list order and returns the first row whose ID equals id, so a test does not depend
     * on result order. An id that is not listed fails the test with an AssertionError naming it,
     * rather than returning -1. The id must not be null because equals is called on it.
     */
    static int position(List<ItemModel> items, String id) {
        for (int i = 0; i < items.size(); i++) {
            if (id.equals(items.get(i).getID())) {
                return i;
            }
        }
        throw new AssertionError(id + " not listed");
    }

    @Test
    public void searchFindsWhatTheStoreHoldsAndOpensIt() {
        // The keyword is expected to match only the plan, so the single row is also the one tapped
        // at index 0.
        SearchDocumentActivity search = search("ke hoach cong tac");
        assertEquals(1, search.items.size());
        assertEquals(PLAN_SUMMARY, search.items.get(0).getSummary());
        tapRow(search.recyclerView.recyclerView, 0, R.id.layout_view);
        InfoDocumentActivity info = Program.next(InfoDocumentActivity.class);
        // The detail screen fills documentInfo asynchronously, so its ID is only compared after
        // the wait.
        waitFor("the document's detail", () -> info.documentInfo != null);
        assertEquals(PLAN, info.documentInfo.getID());
    }

    @Test
    public void followAndUnfollowAResult() {
        SearchDocumentActivity search = search("2024");
        // A broad keyword can return several rows, so the plan's row is found by ID.
        int row = position(search.items, PLAN);
        RecyclerView rows = search.recyclerView.recyclerView;
        tapRow(rows, row, R.id.cb_follow);
        // The follow is checked in the stored plan: its FollowedBy array gains the logged-in
        // user's name. A second tap on the same checkbox of the same row must empty the array
        // again.
        waitFor("the follow", () -> plan().getAsJsonArray("FollowedBy").size() == 1);
        assertEquals("nguyenvana", plan().getAsJsonArray("FollowedBy").get(0).getAsString());
        tapRow(rows, row, R.id.cb_follow);
        waitFor("the unfollow", () -> plan().getAsJsonArray("FollowedBy").size() == 0);
    }

    @Test
    public void aSecondAdvancedSearchShowsOnlyItsOwnFilters() {
        SearchDocumentActivity search = search("2024");
        // Runs the advanced search twice, with type index 1 and then 2. Each pass waits until the
        // fragment is attached and has a view, because its spinner and button are used next. It
        // then waits until the fragment is removed before starting the next pass.
        for (int type = 1; type <= 2; type++) {
            search.findViewById(R.id.img_more).performClick();
            waitFor("the advanced search", () -> search.getSupportFragmentManager().findFragmentByTag(AdvanceSearchFragment.class.getName()) != null
                    && ((AdvanceSearchFragment) search.getSupportFragmentManager().findFragmentByTag(AdvanceSearchFragment.class.getName())).getView() != null);
            AdvanceSearchFragment advanced = (AdvanceSearchFragment) search.getSupportFragmentManager().findFragmentByTag(AdvanceSearchFragment.class.getName());
            advanced.typeSpinner.setSelection(type);
            advanced.searchButton.performClick();
            waitFor("the advanced search to close", () -> search.getSupportFragmentManager().findFragmentByTag(AdvanceSearchFragment.class.getName()) == null);
        }
        // from, to, the type and the department of the second search
        assertEquals(4, search.filterInput.getSelectedChipList1().size());
        // Chip index 2 is the type chip, and its label ends with the type now held by searchModel,
        // which ties the chips to the second search.
        assertTrue(search.filterInput.getSelectedChipList1().get(2).getLabel().endsWith(search.searchModel.getType()));
    }

    @Test
    public void openAContact() {
        // Logs in directly because the contact list is reached from the home menu, not from
        // search.
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        Program.openModule(home, "Document", DataWorkFragment.class);
        home.findViewById(R.id.img_contact_menu).performClick();
        ContactActivity contacts = Program.next(ContactActivity.class);
        waitFor("the contacts", () -> contacts.adapter != null);
        contacts.editTextSearch.setText("tran");
        // No wait comes before this assertion, so the filter must already apply when the text is
        // set.
        assertEquals(1, contacts.adapter.getItemCount());
        tapRow(contacts.recyclerView, 0, R.id.layout_main);
        // The contact card is a dialog fragment found by its class name used as a tag, and it may
        // appear after the tap returns.
        waitFor("the contact's card", () -> contacts.getSupportFragmentManager().findFragmentByTag(DetailContactDialog.class.getName()) != null);
        DetailContactDialog card = (DetailContactDialog) contacts.getSupportFragmentManager().findFragmentByTag(DetailContactDialog.class.getName());
        assertEquals("Trần Thị B", card.nameText.getText().toString());
        assertEquals("tranthib@portal.example", card.emailText.getText().toString());
        assertEquals("Trưởng phòng", card.jobTitleText.getText().toString());
    }
}
