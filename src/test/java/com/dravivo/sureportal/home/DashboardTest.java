/*
 * Tests the home dashboard against the fake server: module tiles with their counts, the
 * announcement slides, the newest documents, the week and status charts, and the unit picker.
 * dashboard logs in as the default user and waits until the module menu exists. Tests that reshape
 * the server's tables do so before that call, since the dashboard loads from them on first show.
 * tiles reads a grid as "NAME=count" strings and documents counts stored documents by a predicate,
 * so expected values come from the same tables the server answers from.
 */
package com.dravivo.sureportal.home;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.home.NewsDetailActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.home.DashboardFragment;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;
import com.dravivo.sureportal.views.fragments.home.ModuleMenuHomeNewFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The dashboard: module tiles with counts, announcements, newest documents, charts, unit picker. */
public class DashboardTest extends AppTest {
    /**
     * The category ID the "new" document tile counts; a document belongs to a category when that
     * ID is listed in its Categories array.
     */
    private static final String NEW = "c1000000-0000-4000-8000-000000000011";

    private DashboardFragment dashboard() {
        // Every call logs in afresh, so a test calls it once and keeps the returned fragment.
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        waitFor("the dashboard", () -> home.dashboardFragment != null && home.dashboardFragment.moduleMenuFragment != null);
        quiet();
        return home.dashboardFragment;
    }

    /** What each tile of a grid shows: "NAME=count". */
    private static List<String> tiles(RecyclerView grid) {
        List<String> shown = new ArrayList<>();
        // A missing grid or adapter makes the loop run zero times, so the result is an empty list
        // rather than an exception.
        for (int i = 0; grid != null && grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++) {
            View tile = Program.row(grid, i);
            // Name and count are joined with "=", so a tile named "MỚI" showing 3 reads "MỚI=3".
            shown.add(((TextView) tile.findViewById(R.id.text_name)).getText() + "=" + ((TextView) tile.findViewById(R.id.text_count)).getText());
        }
        return shown;
    }

    private long documents(java.util.function.Predicate<JsonObject> which) {
        return server().table("documents").values().stream().filter(which).count();
    }

    private static boolean in(JsonObject doc, String category) {
        // A document without a Categories array makes getAsJsonArray return null and the loop
        // throw, so the seed documents are expected to carry one.
        for (JsonElement c : doc.getAsJsonArray("Categories")) {
            if (c.getAsString().equals(category)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tilesShowEachModulesCategoriesWithTheServersCountsAndRefresh() {
        DashboardFragment dashboard = dashboard();
        ModuleMenuHomeNewFragment modules = dashboard.moduleMenuFragment;
        // Finished documents are left out, matching what the tile is expected to count.
        long fresh = documents(d -> in(d, NEW) && !d.has("Finished"));
        assertTrue(tiles(modules.proRecyclerViewDocument).contains("MỚI=" + fresh));
        // The message argument prints the tiles found, so a failure shows what the grid held.
        assertTrue(tiles(modules.proRecyclerViewBusinessWorkflow).toString(), tiles(modules.proRecyclerViewBusinessWorkflow).size() > 1);
        assertTrue(tiles(modules.proRecyclerViewTask).toString(), tiles(modules.proRecyclerViewTask).contains("DỰ ÁN TÔI QUẢN LÝ=1"));

        // Marking one counted document finished should lower the tile by one after a
        // pull-to-refresh; with fresh at 5, the tile must read "MỚI=4".
        server().table("documents").values().stream().filter(d -> in(d, NEW)).findFirst().get().addProperty("Finished", true);
        Program.pull(dashboard.swipeRefreshLayout);
        waitFor("the tile count to drop", () -> tiles(dashboard.moduleMenuFragment.proRecyclerViewDocument).contains("MỚI=" + (fresh - 1)));
    }

    @Test
    public void aTileOpensItsModuleAtThatCategory() {
        DashboardFragment dashboard = dashboard();
        HomeMainActivity home = (HomeMainActivity) dashboard.getActivity();
        RecyclerView grid = dashboard.moduleMenuFragment.proRecyclerViewDocument;
        // The tile is found by its full label and live count, so a count that differs from the
        // server's makes indexOf fail to match.
        int index = tiles(grid).indexOf("ĐỂ BIẾT=" + documents(d -> in(d, "c1000000-0000-4000-8000-000000000103") && !d.has("Finished")));
        Program.row(grid, index).findViewById(R.id.layout_background).performClick();
        waitFor("the documents screen", () -> home.getSupportFragmentManager().findFragmentById(R.id.layout_main) instanceof DataWorkFragment
                && ((DataWorkFragment) home.getSupportFragmentManager().findFragmentById(R.id.layout_main)).categories != null);
        DataWorkFragment documents = (DataWorkFragment) home.getSupportFragmentManager().findFragmentById(R.id.layout_main);
        // The documents screen has to select the tapped tile's category in its own spinner, not
        // just open.
        waitFor("Để biết chosen", () -> documents.categories.get(documents.spinnerCategory.getSelectedItemPosition()).getDisplayNameOrigin().equals("Để biết"));
        assertEquals("Document", home.getSelectedModuleCode());
    }

    @Test
    public void announcementsSlideAndOpenTheirDetail() {
        DashboardFragment dashboard = dashboard();
        RecyclerView events = dashboard.eventFragment.rvEvents;
        // One slide per stored announcement is expected.
        assertEquals(server().table("announcements").size(), events.getAdapter().getItemCount());
        Program.row(events, 0).performClick();
        NewsDetailActivity news = Program.next(NewsDetailActivity.class);
        assertEquals("Khai trương hệ thống văn phòng điện tử", news.tvSubject.getText().toString());
    }

    /** The slides are events of which the first starts tomorrow and the others in 20 s: a slide reused past its countdown keeps showing it. */
    @Test
    public void aReusedEventSlideShowsOnlyItsOwnCountdown() {
        // One stored announcement is kept as a template, then the table is emptied so only the
        // eight events below exist.
        JsonObject news = server().table("announcements").values().iterator().next();
        server().table("announcements").clear();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        for (int i = 0; i < 8; i++) {
            JsonObject event = news.deepCopy();
            event.addProperty("ID", "e" + i);
            event.addProperty("Type", 1);
            event.addProperty("Subject", "Sự kiện " + i);
            // Event 0 starts 86,400,000 ms ahead, one day; events 1 to 7 start 20,000 ms ahead,
            // twenty seconds.
            event.addProperty("StartDate", format.format(new Date(System.currentTimeMillis() + (i == 0 ? 86_400_000L : 20_000L))));
            server().table("announcements").put("e" + i, event);
        }
        RecyclerView events = dashboard().eventFragment.rvEvents;
        // Reading row 0 first makes sure the slides are laid out before the touch and scrolls.
        Program.row(events, 0);
        // The finger that swipes the slides stops their automatic sliding; four swipes bring the fifth event
        events.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 100, 0));
        // Each scroll moves 1080 pixels, assumed to be one slide width, so four scrolls land on
        // the fifth event, index 4.
        for (int i = 0; i < 4; i++) {
            events.scrollBy(1080, 0);
        }
        // Thirty seconds on, the near events' countdowns have run out
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // After the 30 s idle every near event has started, so any visible slide past position 0
        // must show "00" hours, not the day-away countdown of event 0.
        for (int i = 0; i < events.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = events.getChildViewHolder(events.getChildAt(i));
            if (holder.getAdapterPosition() > 0) {
                assertEquals("00", ((TextView) holder.itemView.findViewById(R.id.tv_hours)).getText().toString());
            }
        }
    }

    @Test
    public void theNewestDocumentsShowWhenDocumentIsTheOnlyActiveModule() {
        // Only the Document module stays active, and the user's modules are cut the same way, so
        // only Document's shortcuts and the newest documents should remain.
        server().table("activeModules").keySet().removeIf(code -> !code.equals("Document"));
        server().table("modules").values().removeIf(m -> !m.get("Code").getAsString().equals("Document")); // nor has the user the others
        JsonObject seed = server().table("documents").get("d1000000-0000-4000-8000-000000000005");
        // Twenty copies, numbered 10 to 29, are added; together with the seed documents they
        // exceed the fifteen newest the dashboard keeps.
        for (int i = 10; i < 30; i++) { // enough documents for the 15 newest the dashboard keeps
            JsonObject older = seed.deepCopy();
            // Two-digit numbers keep the last ID group twelve characters long.
            older.addProperty("ID", "d1000000-0000-4000-8000-0000000000" + i);
            // The copies carry creation days well in the past, so the seed document checked below
            // stays first.
            older.addProperty("Created", "2020-01-" + i + "T08:00:00");
            server().table("documents").put(older.get("ID").getAsString(), older);
        }
        DashboardFragment dashboard = dashboard();
        waitFor("the newest documents", () -> dashboard.topDocumentFragment != null && dashboard.topDocumentFragment.items.size() > 10);
        // Every kept item must be a Document entry, since only that module is active.
        assertTrue(dashboard.topDocumentFragment.items.stream().allMatch(item -> item.getItemType().equals("Document")));
        assertEquals("Công văn về việc tổ chức hội nghị tổng kết năm", dashboard.topDocumentFragment.items.get(0).getSummary());
        assertEquals(View.VISIBLE, dashboard.topDocumentFragment.layoutDocument.getVisibility());
        ModuleMenuHomeNewFragment modules = dashboard.moduleMenuFragment;
        waitFor("Document's shortcuts", () -> modules.layoutDocument.getVisibility() == View.VISIBLE);
        assertTrue(modules.textViewTitleModuleDocument.isShown());
        // isShown is false when the view or any ancestor is hidden, which covers sections of
        // modules the user lacks.
        assertFalse(modules.textViewTitleModuleBusinessWorkflow.isShown()); // no shortcuts for the modules the user lacks
        assertFalse(modules.textViewTitleModuleTask.isShown());
    }

    @Test
    public void theNewestDocumentsShowAlsoWhenFewerThanFifteenAreCached() {
        server().table("activeModules").keySet().removeIf(code -> !code.equals("Document"));
        server().table("modules").values().removeIf(m -> !m.get("Code").getAsString().equals("Document"));
        long open = documents(d -> !d.has("Finished"));
        // The test depends on there being fewer than fifteen open documents in the seed data, so
        // it asserts that first.
        assertTrue(open < 15); // fewer than the 15 newest the dashboard keeps
        DashboardFragment dashboard = dashboard();
        waitFor("the newest documents", () -> dashboard.topDocumentFragment != null && !dashboard.topDocumentFragment.items.isEmpty());
        assertEquals("Công văn về việc tổ chức hội nghị tổng kết năm", dashboard.topDocumentFragment.items.get(0).getSummary());
        assertEquals(View.VISIBLE, dashboard.topDocumentFragment.layoutDocument.getVisibility());
    }

    @Test
    public void theChartsShowTheServersDocumentCounts() {
        DashboardFragment dashboard = dashboard();
        // Locale.ROOT keeps the digits ASCII, so the prefix compares against the stored Created
        // text.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        List<com.github.mikephil.charting.data.Entry> week = dashboard.lineChartFragment.entries;
        assertEquals(7, week.size());
        // The seventh and last entry of the week series is today's count, compared with stored
        // documents created today.
        assertEquals(documents(d -> d.get("Created").getAsString().startsWith(today)), (long) week.get(6).getY());
        for (int status = 1; status <= 4; status++) {
            final int s = status;
            // Status numbers 1 to 4 map to the four text lines in order: status 3 is checked
            // against textNumberLine3.
            TextView number = new TextView[]{dashboard.pieChartFragment.textNumberLine1, dashboard.pieChartFragment.textNumberLine2,
                    dashboard.pieChartFragment.textNumberLine3, dashboard.pieChartFragment.textNumberLine4}[status - 1];
            assertEquals(String.valueOf(documents(d -> d.get("Status").getAsInt() == s)), number.getText().toString());
        }
    }

    @Test
    public void thePieHasNoSlicesWhileThereAreNoDocuments() {
        // With no documents at all, every pie slice should have a value of zero, not be dropped.
        server().table("documents").clear();
        DashboardFragment dashboard = dashboard();
        // The pie data is set only after the counts arrive, so it is awaited before its slices are
        // read.
        waitFor("the pie chart", () -> dashboard.pieChartFragment.pieChart.getData() != null);
        for (com.github.mikephil.charting.data.PieEntry slice : ((com.github.mikephil.charting.data.PieDataSet) dashboard.pieChartFragment.pieChart.getData().getDataSet()).values) {
            assertEquals(0f, slice.getY(), 0f);
        }
    }

    @Test
    public void thePiesLoadingOverlayHidesWhenTheCountsFailToLoad() {
        server().table("documentStatuses").put("broken", new JsonObject()); // a status without ID makes the count request answer 500
        DashboardFragment dashboard = dashboard(); // and nothing is cached yet
        // The overlay must be hidden even though the count request failed and no cached counts
        // exist.
        assertEquals(View.GONE, dashboard.pieChartFragment.layoutLoading.getVisibility());
    }

    @Test
    public void pickingAnotherUnitKeepsItAndReloadsTheTiles() {
        JsonObject me = server().table("users").get("nguyenvana");
        // Adding a second unit to the user gives the picker two entries and makes the unit row
        // visible.
        me.getAsJsonArray("DeptDbIds").add(new JsonPrimitive("d0000000-0000-4000-8000-000000000002"));
        me.getAsJsonArray("DeptDbNames").add(new JsonPrimitive("Phòng Kế toán"));
        DashboardFragment dashboard = dashboard();
        assertEquals(View.VISIBLE, dashboard.layoutUnit.getVisibility());
        // Only count requests made after this point prove a reload.
        int before = (int) server().log.stream().filter(l -> l.endsWith("GetListHomeCountByModule")).count();
        dashboard.spinnerTouched = true; // the person touches the picker
        // Position 1 is the unit added above; choosing it must be stored in Hawk and trigger a new
        // tile count request.
        dashboard.spUnit.setSelection(1);
        waitFor("the unit kept", () -> "d0000000-0000-4000-8000-000000000002".equals(Hawk.get("DEPT_DB_ID")));
        waitFor("the tiles reloaded", () -> server().log.stream().filter(l -> l.endsWith("GetListHomeCountByModule")).count() > before);
    }

    @Test
    public void aUserWithNoUnitsStillGetsTheDashboard() {
        JsonObject me = server().table("users").get("nguyenvana");
        // Empty unit lists leave the picker empty, while a stale unit ID stays in Hawk from
        // before.
        me.add("DeptDbIds", new com.google.gson.JsonArray());
        me.add("DeptDbNames", new com.google.gson.JsonArray());
        Hawk.put("DEPT_DB_ID", "d0000000-0000-4000-8000-000000000001"); // kept from an earlier session
        DashboardFragment dashboard = dashboard();
        // With no units, the picker has no entries, yet the Document tiles still load.
        assertEquals(0, dashboard.spUnit.getCount());
        assertFalse(tiles(dashboard.moduleMenuFragment.proRecyclerViewDocument).isEmpty());
    }
}
