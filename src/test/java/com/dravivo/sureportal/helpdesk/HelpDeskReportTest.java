/*
 * Drives the help desk report page as a user would and checks what it shows against the fake
 * server's ticket table. openReport is the shared entry point: it reaches the module home, picks
 * the report entry in the module spinner, and waits for the report fragment and its first nine
 * chart pages. It then stores the fragment in a field that chart and every assertion read. Both
 * date tests share one helper that drives the start-date picker and waits for the total to drop to
 * one.
 */
package com.dravivo.sureportal.helpdesk;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskReportMainFragment;
import com.dravivo.sureportal.app.helpdesk.view.ZoomActivity;
import com.dravivo.sureportal.support.Program;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.LocalDate;

import app.dialog.DatePickerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The report page: nine charts of the tickets created in a date range, and their total. */
public class HelpDeskReportTest extends HelpDeskScreens {
    /**
     * Set only by openReport, so chart and every assertion on the report need openReport to have
     * run first in the same test.
     */
    private HelpDeskReportMainFragment report;

    private HelpDeskReportMainFragment openReport() {
        openHome();
        // The scan never stops early, so if two items carried the report code, the last one would
        // end up selected.
        for (int i = 0; i < module.spinnerItems.size(); i++) {
            if ("HD_REPORT".equals(module.spinnerItems.get(i).getCode())) {
                module.spinnerCategory.setSelection(i);
            }
        }
        // Selecting the item replaces the module's current fragment asynchronously, so the cast
        // below must wait until the report fragment is the one shown.
        waitFor("the report page", () -> module.currentFragment instanceof HelpDeskReportMainFragment);
        report = (HelpDeskReportMainFragment) module.currentFragment;
        // Each of the first nine HTML slots counts as ready once it is no longer an empty string;
        // subList throws if the fragment holds fewer than nine.
        waitFor("the charts", () -> report.reportHtmlItems.subList(0, 9).stream().noneMatch(String::isEmpty));
        quiet();
        return report;
    }

    /**
     * A ticket counts when its CreatedDate text begins with the current year's four digits, so any
     * month of this year counts and last year's tickets do not. This is the total expected before
     * any date is picked.
     */
    private static long createdThisYear() {
        String year = String.valueOf(LocalDate.now().getYear());
        return server().table("hd_tickets").values().stream().filter(t -> t.get("CreatedDate").getAsString().startsWith(year)).count();
    }

    private WebView chart(int index) {
        // The index follows child order in the report's content layout; a child without a view of
        // the webview id yields null here.
        return report.hd_layout_report_content.getChildAt(index).findViewById(R.id.webview);
    }

    @Test
    public void showsTheChartsAndTheTotalOfTheYear() {
        openReport();
        assertEquals(String.valueOf(createdThisYear()), report.tv_total_ticket.getText().toString());
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so a chart's
        // title is checked inside the HTML it was handed.
        assertTrue(Shadows.shadowOf(chart(0)).getLastLoadDataWithBaseURL().data.contains("Phiếu theo trạng thái"));
        assertTrue(Shadows.shadowOf(chart(7)).getLastLoadDataWithBaseURL().data.contains("Phiếu xử lý theo nhân viên"));
    }

    @Test
    public void aLongPressZoomsAChart() {
        openReport();
        // the long press reaches the view's long-click listener (Robolectric's WebView hands it to its engine)
        Shadows.shadowOf(chart(1)).getOnLongClickListener().onLongClick(chart(1));
        // The zoom screen must load the pressed chart's own HTML, so the second chart's title
        // appears in its WebView.
        ZoomActivity zoom = Program.next(ZoomActivity.class);
        assertTrue(Shadows.shadowOf(zoom.wv_zoom).getLastLoadDataWithBaseURL().data.contains("Phiếu theo loại"));
    }

    @Test
    public void aNewStartDateNarrowsTheReport() {
        openReport();
        pickAStartDateFourDaysAgoAndSeeTheTotalNarrow();
    }

    @Test
    public void aNewStartDateStillNarrowsTheReportAfterComingBackToIt() {
        openReport();
        Program.openModule(home, "Document", com.dravivo.sureportal.views.fragments.home.DataWorkFragment.class);
        home.onBackPressed();
        // The back press returns asynchronously; waiting until the main layout holds the same
        // module again keeps report pointing at the live page.
        waitFor("the help desk again", () -> home.getSupportFragmentManager().findFragmentById(R.id.layout_main) == module);
        quiet();
        pickAStartDateFourDaysAgoAndSeeTheTotalNarrow();
    }

    /** Picks a start date four days back in the report's date row; one ticket is left in the total. */
    private void pickAStartDateFourDaysAgoAndSeeTheTotalNarrow() {
        report.tv_date_from.performClick();
        // The picker fragment is found by the tag "TAG", and its dialog exists only once the
        // fragment has been created, hence both conditions.
        waitFor("the date picker", () -> home.getSupportFragmentManager().findFragmentByTag("TAG") instanceof DatePickerFragment
                && ((DatePickerFragment) home.getSupportFragmentManager().findFragmentByTag("TAG")).getDialog() != null);
        DatePickerDialog picker = (DatePickerDialog) ((DatePickerFragment) home.getSupportFragmentManager().findFragmentByTag("TAG")).getDialog();
        LocalDate from = LocalDate.now().minusDays(4);
        // DatePickerDialog counts months from zero, so LocalDate's month is lowered by one: March,
        // value 3, is passed as 2.
        picker.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the range starting four days back, the seed data is expected to leave exactly one
        // ticket inside it.
        waitFor("the narrowed total", () -> report.tv_total_ticket.getText().toString().equals("1"));
    }

    @Test
    public void refreshingAllChartsReadsTheNewTickets() {
        openReport();
        long before = createdThisYear();
        // The deep copy keeps every field of the source ticket, CreatedDate included, so the
        // expected total of before + 1 rests on the source counting toward this year.
        JsonObject added = server().table("hd_tickets").get("t1000000-0000-4000-8000-000000000001").deepCopy();
        added.addProperty("ID", "t1000000-0000-4000-8000-000000000009");
        added.addProperty("Code", "HD-0009");
        server().table("hd_tickets").put("t1000000-0000-4000-8000-000000000009", added);
        // The added row exists only in the fake server; the report can learn of it only by
        // reloading through this button.
        report.btn_refresh_all.performClick();
        waitFor("the new total", () -> report.tv_total_ticket.getText().toString().equals(String.valueOf(before + 1)));
    }
}
