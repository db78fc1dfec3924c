/*
 * Tests the procedure search that home's search item opens once the BelneTec list is shown: a
 * plain keyword search, and the advanced search dialog with keyword, status and start date. Each
 * test logs in through openList, fires the search menu item on home, takes the started search
 * activity and its search fragment, and then drives that fragment's views. Results are compared as
 * sorted ID lists. The two advanced tests share one helper that fills the dialog and presses its
 * search button, so both expect the same single match.
 */
package com.dravivo.sureportal.procedures;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_procedure.SearchProcedureActivity;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;
import com.dravivo.sureportal.views.fragments.digital_procedure.SearchProcedureFragment;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

public class ProcedureSearchTest extends ProcedureScreens {
    /** Home's search item, with BelneTec open, leads to the procedure search. */
    private SearchProcedureFragment openSearch() {
        // openList logs in and sets home, which the menu item below is fired on; the search only
        // leads here with the BelneTec module open.
        openList();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        SearchProcedureActivity search = Program.next(SearchProcedureActivity.class);
        Fragment f = search.getSupportFragmentManager().findFragmentById(R.id.fr_procedure_search);
        return (SearchProcedureFragment) f;
    }

    private static List<String> ids(List<Procedure> found) {
        // Sorting makes the comparison independent of the order in which the results arrive.
        return found.stream().map(Procedure::getID).sorted().collect(Collectors.toList());
    }

    @Test
    public void aKeywordFindsTheProceduresNamingIt() {
        SearchProcedureFragment search = openSearch();
        search.edtSearch.setText("công tác");
        search.getView().findViewById(R.id.img_search).performClick();
        // The results are read only once the fragment both marks its data loaded and holds a list.
        waitFor("the results", () -> search.dataLoaded && search.procedures != null);
        assertEquals(List.of("proc-002", "proc-006"), ids(search.procedures));
    }

    @Test
    public void theAdvancedSearchFiltersByKeywordStatusAndDate() {
        // proc-005's stored date is set to now, cut to whole seconds, before the screen opens, so
        // the search sees it dated today.
        stored("proc-005").addProperty("ProcedureDate", LocalDateTime.now().withNano(0).toString());
        SearchProcedureFragment search = openSearch();
        AdvanceSearchProcedureDialog form = openAdvancedSearch(search);
        assertMuaInStatus4FindsProc005(search, form);
    }

    @Test
    public void theAdvancedSearchKeepsTheYearOfTheStartDate() {
        SearchProcedureFragment search = openSearch();
        AdvanceSearchProcedureDialog form = openAdvancedSearch(search);
        form.getView().findViewById(R.id.ln_choose_date_start).performClick();
        settle();
        // The picker is a dialog fragment kept under the tag "TAG"; its month counts from zero, so
        // 0 below is January.
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) form.getFragmentManager().findFragmentByTag("TAG")).getDialog();
        picker.updateDate(2024, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertMuaInStatus4FindsProc005(search, form);
    }

    private static AdvanceSearchProcedureDialog openAdvancedSearch(SearchProcedureFragment search) {
        search.getView().findViewById(R.id.img_more).performClick();
        settle();
        // The advanced dialog is found by its class name, which is the tag it is shown under.
        return (AdvanceSearchProcedureDialog) search.getFragmentManager()
                .findFragmentByTag(AdvanceSearchProcedureDialog.class.getName());
    }

    /** Searches by the keyword "mua" and the status at position 4; only proc-005 matches. */
    private static void assertMuaInStatus4FindsProc005(SearchProcedureFragment search, AdvanceSearchProcedureDialog form) {
        form.edtKeyWord.setText("mua");
        form.spStatusSearch.setSelection(4);
        // Settling lets the status spinner report its pick before the search is pressed.
        settle();
        form.getView().findViewById(R.id.btn_search).performClick();
        waitFor("the results", () -> search.procedures != null);
        assertEquals(List.of("proc-005"), ids(search.procedures));
    }
}
