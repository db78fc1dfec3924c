/*
 * Checks search started from home's toolbar for several modules. open logs in, opens the module's
 * fragment through Program.openModule, calls quiet() and keeps home in a field; search asserts
 * that the search menu item is visible and clicks action_search through home's shadow. For
 * Document, a keyword typed in home's search bar narrows the fragment's items and moreSearchButton
 * opens SearchDocumentActivity. For the other modules, the test reads the next started Intent and
 * checks its target screen and extras.
 */
package com.dravivo.sureportal.home;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_document.SearchRenviVelActivity;
import com.dravivo.sureportal.app.digital_procedure.SearchProcedureActivity;
import com.dravivo.sureportal.app.document.SearchDocumentActivity;
import com.dravivo.sureportal.app.evvelor.SearchBusinessWorkflowActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.digital_document.RenviVelMainFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Searching from home's toolbar: by keyword in the module's list, or on the module's search screen. */
public class SearchFromHomeTest extends AppTest {
    private HomeMainActivity home;

    private <F extends androidx.fragment.app.Fragment> F open(String module, Class<F> screen) {
        home = Program.login(server(), "nguyenvana", "Secret@123");
        F fragment = Program.openModule(home, module, screen);
        quiet();
        return fragment;
    }

    private void search() {
        assertTrue("the search item shows", home.searchMenuItem.isVisible());
        Shadows.shadowOf(home).clickMenuItem(R.id.action_search);
    }

    @Test
    public void aKeywordNarrowsTheDocumentListAndClosingTheSearchRestoresIt() {
        DataWorkFragment documents = open("Document", DataWorkFragment.class);
        // More than one document is needed so that a narrower result can be seen as a smaller
        // count; items is null until loading sets it.
        waitFor("the documents", () -> documents.items != null && documents.items.size() > 1);
        // The full count is kept to compare against after filtering and again after the search is
        // closed.
        int all = documents.items.size();
        search();
        assertEquals(View.VISIBLE, home.searchLayout.getVisibility());
        home.searchEditText.setText("hội nghị");
        // The keyword is submitted through IME_ACTION_SEARCH, the same action as the keyboard's
        // search key.
        home.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the found documents", () -> documents.items.size() < all);
        // At least one document must remain, and every remaining summary must contain the keyword.
        assertTrue(documents.items.size() > 0 && documents.items.stream().allMatch(d -> d.getSummary().contains("hội nghị")));
        home.hideSearchButton.performClick();
        assertEquals(View.GONE, home.searchLayout.getVisibility());
        // Closing the bar brings the list back to the full count.
        waitFor("the whole list again", () -> documents.items.size() == all);
    }

    @Test
    public void theAdvancedSearchOpensTheDocumentSearchScreen() {
        open("Document", DataWorkFragment.class);
        search();
        // For Document the toolbar search only shows the inline bar, and moreSearchButton in that
        // bar opens the full search screen.
        home.moreSearchButton.performClick();
        assertEquals(SearchDocumentActivity.class.getName(), Program.nextIntent().getComponent().getClassName());
    }

    @Test
    public void theAdvancedSearchAfterAKeywordRestoresTheDocumentList() {
        DataWorkFragment documents = open("Document", DataWorkFragment.class);
        waitFor("the documents", () -> documents.items != null && documents.items.size() > 1);
        int all = documents.items.size();
        search();
        home.searchEditText.setText("hội nghị");
        home.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the found documents", () -> documents.items.size() < all);
        home.moreSearchButton.performClick();
        assertEquals(SearchDocumentActivity.class.getName(), Program.nextIntent().getComponent().getClassName());
        // Opening the full search empties the keyword field, and the list is restored to its full
        // count.
        assertEquals("", home.searchEditText.getText().toString());
        waitFor("the whole list again", () -> documents.items.size() == all);
    }

    @Test
    public void theWorkflowsAdvancedSearchOffersTheDrawersStatuses() {
        open("BusinessWorkflow", BusinessWorkflowMainFragment.class);
        search();
        home.moreSearchButton.performClick();
        Intent intent = Program.nextIntent();
        assertEquals(SearchBusinessWorkflowActivity.class.getName(), intent.getComponent().getClassName());
        // LIST_STATUS carries one entry per item in home's treeMenuAdapter.
        assertEquals(home.treeMenuAdapter.items.size(), intent.getParcelableArrayListExtra("LIST_STATUS").size());
    }

    @Test
    public void theProceduresSearchOpensItsSearchScreen() {
        open("BelneTec", BelneTecMainFragment.class);
        search();
        // For BelneTec the toolbar search item starts SearchProcedureActivity directly, without
        // the inline bar.
        assertEquals(SearchProcedureActivity.class.getName(), Program.nextIntent().getComponent().getClassName());
    }

    @Test
    public void theLibrarysSearchLooksInTheCategoryChosen() {
        RenviVelMainFragment library = open("DocumentLibrary", RenviVelMainFragment.class);
        // The index in Program.categories is used as the spinner position, which relies on both
        // lists having the same order.
        int folder = Program.categories(library).indexOf("Tài liệu chung");
        library.spCategory.setSelection(folder);
        // Waiting for home.catagoryName ensures home has taken the selection before search reads
        // it.
        waitFor("the folder chosen", () -> "Tài liệu chung".equals(home.catagoryName));
        search();
        Intent intent = Program.nextIntent();
        assertEquals(SearchRenviVelActivity.class.getName(), intent.getComponent().getClassName());
        // The category chosen reaches the search screen as DIGITAL_DOCUMENT_CATELOGY_NAME.
        assertEquals("Tài liệu chung", intent.getStringExtra("DIGITAL_DOCUMENT_CATELOGY_NAME"));
    }
}
