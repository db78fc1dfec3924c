/*
 * Checks the business-workflow list: its first load, the per-status counts in the category menu,
 * filtering by status, and the keyword search typed into the home screen's search box.
 */
package com.dravivo.sureportal.workflow;

import android.view.inputmethod.EditorInfo;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;

import org.junit.Test;

import java.util.Arrays;

import app.util.LanguageUtils;

import static org.junit.Assert.assertEquals;

public class WorkflowListTest extends AppTest {
    @Test
    public void theListShowsTheDocumentsOfTheChosenStatusWithTheirCounts() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        assertEquals(7, list.adapter.getItemCount());
        // Seven items load, but the count label may update after the list, hence the wait on
        // category entry 1.
        waitFor("the counts", () -> list.categoryItems.get(1).DisplayName.equals("Chờ xử lý [3]"));

        // Choosing a status reloads the list with only that status's rows, here a single one.
        Workflow.chooseStatus(list, "Dự thảo");
        assertEquals(Arrays.asList("Kế hoạch đào tạo nội bộ"), Workflow.titles(list));
        assertEquals(LanguageUtils.getLocalizedString(list.getContext(), R.string.text_workflow_listbs_bannhap),
                Workflow.row(list, "Kế hoạch đào tạo nội bộ").textViewStatus.getText().toString());
    }

    @Test
    public void theHomeSearchBoxFiltersTheListByKeyword() {
        BusinessWorkflowMainFragment list = Workflow.openList(server());
        HomeMainActivity home = (HomeMainActivity) list.getActivity();
        // A new adapter instance marks the search result as loaded; comparing by identity keeps
        // the test from asserting on the old, unfiltered rows.
        Object before = list.adapter;
        home.searchEditText.setText("hợp đồng");
        // The query is sent through the editor's search action, as a keyboard search key would
        // send it.
        home.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search result", () -> list.adapter != before);
        assertEquals(Arrays.asList("Hợp đồng dịch vụ bảo trì"), Workflow.titles(list));
    }
}
