/*
 * Checks that the project list pages its data: 18 extra projects are put into the server's
 * taskProjects table before the list opens, so the user has 20 in all. The first load must show 15
 * rows; scrolling to the end of a laid-out list must cost exactly one more list request and append
 * the other 5 after the first page.
 */
package com.dravivo.sureportal.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.attachment.upload.ProjectListFragment;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The project list (a ProRecyclerView) loads its next page when scrolled to its end. */
public class ProjectPagingTest extends TaskScreens {

    @Test
    public void theProjectListLoadsItsNextPageAtItsEnd() {
        // 18 more projects of Nguyễn Văn A: with his seeded two, 20 = a page of 15 and 5 more
        for (int i = 1; i <= 18; i++) {
            JsonObject p = new JsonObject();
            // %012d zero-pads the counter to twelve digits, so i = 7 gives an id ending in
            // 000000000007 and every id is distinct.
            p.addProperty("id", String.format("a2000000-0000-4000-8000-%012d", i));
            // %02d gives two-digit numbers, so the titles run from "Dự án thử 01" to "Dự án thử
            // 18".
            p.addProperty("title", String.format("Dự án thử %02d", i));
            p.addProperty("color", "#4CAF50");
            p.addProperty("fromDate", "2026-02-01T08:00:00");
            p.addProperty("toDate", "2026-11-30T17:00:00");
            JsonArray managers = new JsonArray();
            managers.add(A);
            p.add("managers", managers);
            // Rows are keyed by their id, the same key the seeded projects use.
            server().table("taskProjects").put(p.get("id").getAsString(), p);
        }
        ProjectListFragment projects = projects(false);
        RecyclerView rows = projects.getView().<ProRecyclerView>findViewById(R.id.rcv_list_project).recyclerView;
        // Only 15 of the 20 projects come with the first page.
        assertEquals(15, texts(rows, R.id.txt_project_name).size());
        // The request count is taken before scrolling so the comparison below counts only what the
        // scroll caused.
        long asked = requests("/project/list");

        // A screen-high list scrolled down to its end
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        // Without a measured and laid-out size the list has no visible end, so the scroll could
        // not reach the last row.
        rows.layout(0, 0, 1080, 1200);
        // A distance far beyond the content scrolls straight to the last row.
        rows.scrollBy(0, 100000);
        waitFor("the next page", () -> projects.projectAdapter.getItemCount() == 20);
        quiet();

        // Exactly one more request: reaching the end loads the next page once, not repeatedly.
        assertEquals(asked + 1, requests("/project/list"));
        List<String> shown = texts(rows, R.id.txt_project_name);
        assertEquals(20, shown.size());
        // The first row is still the first project, so the second page is appended rather than
        // replacing the first.
        assertEquals(DIGITAL, shown.get(0));
        // The 20th row is the last extra project, so the five rows of the second page come after
        // the first fifteen.
        assertEquals("Dự án thử 18", shown.get(19));
    }
}
