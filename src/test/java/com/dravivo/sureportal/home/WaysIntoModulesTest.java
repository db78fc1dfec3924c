/*
 * Drives the home screen into a module by two routes other than the main menu. The first test logs
 * in, clicks the Stationery icon in the drawer's icon strip, waits for the tree to list that
 * module's rows and clicks one. It then checks that the main frame holds the stationery fragment
 * with the row's category chosen. The second test builds push payloads as JSON, encrypts them into
 * the extra home reads, and shows home with each one. It then checks the class and extras of the
 * intent that home starts next.
 */
package com.dravivo.sureportal.home;

import android.content.Intent;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.task.DetailTaskActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.stationery.StationeryMainFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Other ways from home into a module: the drawer's module icons and tree rows, a push payload. */
public class WaysIntoModulesTest extends AppTest {
    /**
     * Linear search that returns the first matching position; a missing item ends the test with an
     * AssertionError instead of a -1 that would fail later as an index error.
     */
    private static int indexOf(java.util.List<?> items, java.util.function.Predicate<Object> which) {
        for (int i = 0; i < items.size(); i++) {
            if (which.test(items.get(i))) {
                return i;
            }
        }
        throw new AssertionError("not listed");
    }

    @Test
    public void aDrawerIconShowsTheModulesTreeAndARowOpensTheModuleAtIt() {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        // The icon list is read only after its adapter exists, so the index below is taken from
        // loaded data.
        waitFor("the module icons", () -> home.treeFilterAdapter != null);
        quiet();
        int icon = indexOf(home.menuIcons, m -> ((com.dravivo.sureportal.models.home.TreeFilterMenuIconModel) m).getCode().equals("Stationery"));
        Program.row(home.menuIconRecycler, icon).findViewById(R.id.img_icon).performClick();
        // The tree rows are replaced after the icon click, so the row index must be looked up only
        // once the wanted name appears.
        waitFor("the stationery tree", () -> home.treeMenuAdapter.items.stream().anyMatch(i -> i.getName().equals("Phiếu của tôi")));
        int row = indexOf(home.treeMenuAdapter.items, i -> ((com.dravivo.sureportal.models.home.TreeMenuItem) i).getName().equals("Phiếu của tôi"));
        Program.row(home.menuRecycler.getRecyclerView(), row).findViewById(R.id.layout_view).performClick();
        waitFor("the stationery screen", () -> home.getSupportFragmentManager().findFragmentById(R.id.layout_main) instanceof StationeryMainFragment);
        StationeryMainFragment stationery = (StationeryMainFragment) home.getSupportFragmentManager().findFragmentById(R.id.layout_main);
        // The adapter check comes first because getSelectedItem has nothing to return before the
        // spinner is filled.
        waitFor("Phiếu của tôi chosen", () -> stationery.spinnerCategory.getAdapter() != null
                && ((SPSpinnerModel) stationery.spinnerCategory.getSelectedItem()).getDisplayNameOrigin().equals("Phiếu của tôi"));
        assertEquals("Stationery", home.getSelectedModuleCode());
    }

    private Intent pushed(HomeMainActivity home, String module, String itemId, String id1, String id4) {
        JsonObject payload = new JsonObject();
        payload.addProperty("ModuleCode", module);
        payload.addProperty("ItemID", itemId);
        // ItemType repeats the module code; Id1 and Id4 are only filled for the task payload.
        payload.addProperty("ItemType", module);
        payload.addProperty("Id1", id1);
        payload.addProperty("Id4", id4);
        Intent intent = new Intent(home, HomeMainActivity.class);
        // Home receives the JSON as hex produced by the test server's encryptHex, under the extra
        // name it reads for push messages.
        intent.putExtra("DATA_MSG_FROM_FIREBASE", server().encryptHex(payload.toString()));
        return intent;
    }

    @Test
    public void aPushPayloadHandedToHomeOpensItsItem() {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        quiet();
        // For a Document payload the ItemID comes through as the ID_DOCUMENT extra of the info
        // screen.
        Program.show(pushed(home, "Document", "d1000000-0000-4000-8000-000000000002", "", ""));
        Intent document = Program.nextIntent();
        assertEquals(InfoDocumentActivity.class.getName(), document.getComponent().getClassName());
        assertEquals("d1000000-0000-4000-8000-000000000002", document.getStringExtra("ID_DOCUMENT"));
        quiet();
        // Drains whatever the document screen started, so the next nextIntent returns what the
        // second payload opens.
        while (Program.nextIntent() != null) {
            // what the first screen started meanwhile
        }
        // For TaskVer2 the asserts below expect TASK_ID from Id4 and FILTER_ID from Id1; the
        // ItemID "x" is not among the checked extras.
        Program.show(pushed(home, "TaskVer2", "x", "f2000000-0000-4000-8000-000000000001", "f1000000-0000-4000-8000-000000000001"));
        Intent task = Program.nextIntent();
        assertEquals(DetailTaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("f1000000-0000-4000-8000-000000000001", task.getStringExtra("TASK_ID"));
        assertEquals("f2000000-0000-4000-8000-000000000001", task.getStringExtra("FILTER_ID"));
    }
}
