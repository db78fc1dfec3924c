/*
 * Drives the MeetingRoom module against the seeded meetings: the day view per branch and date, a
 * meeting's detail tabs, the booking form, the report and the statistics screens, and the Report
 * module's charts. Most tests start with open(), which logs in and keeps the home activity and the
 * module's fragment in fields. The day view and the report list are flattened into name lists,
 * where a room row gives its name, a meeting row its title, and any other row "-", so whole
 * screens can be compared at once. Report and statistics are reached by picking entries of the
 * module's category spinner, and dates are set through the screens' own date pickers.
 */
package com.dravivo.sureportal.rooms;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.register_room.AddNewRegisterRoomActivity;
import com.dravivo.sureportal.app.register_room.RegisterRoomActionActivity;
import com.dravivo.sureportal.app.register_room.RegisterRoomReportActivity;
import com.dravivo.sureportal.app.register_room.RegisterRoomStatisticalActivity;
import com.dravivo.sureportal.models.register_room.MeetingParseModel;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomRepeatFragment;
import com.dravivo.sureportal.views.fragments.statistical.StatisticalMainFragment;
import com.google.gson.JsonObject;
import com.lacviet.spcollapsecalendar.data.CalendarDay;
import com.lacviet.spchipinput.ChipsInput;

import app.adapter.MeetingRoomAdapter;
import app.dialog.DatePickerFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The MeetingRoom module from the start. Seed meetings at the head office: today "Giao ban đầu tuần"
 * (room on the 3rd floor) and "Họp khách hàng dự án" (large room), tomorrow "Đào tạo nội bộ"
 * (large room); at the HCM branch today "Họp chi nhánh"; a week ago a cancelled one.
 */
public class RoomsTest extends AppTest {
    /**
     * Set by open() and by the Report module test; the statistics and report screens are started
     * from it.
     */
    private HomeMainActivity home;
    /**
     * The module's main fragment; its adapter, calendar and category spinner drive the day view.
     */
    private RegisterRoomMainFragment rooms;

    /**
     * The wait ends once the fragment has an adapter for the meetings, and quiet() then lets
     * further pending work finish before the test reads the rows.
     */
    private void open() {
        home = Program.login(server(), "nguyenvana", "Secret@123");
        rooms = Program.openModule(home, "MeetingRoom", RegisterRoomMainFragment.class);
        waitFor("the meetings", () -> rooms.meetingAdapter != null);
        quiet();
    }

    /** The rows of the day: a room's name, then its meetings' names, or "-" for a free room. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (MeetingParseModel row : rooms.meetingAdapter.items) {
            // Type 0 is a room header and type 1 a meeting; any other type becomes "-", which is
            // how a free room shows.
            rows.add(row.getTypeItem() == 0 ? row.getRoomModel().getName() : row.getTypeItem() == 1 ? row.getMeetingModel().getName() : "-");
        }
        return rows;
    }

    /**
     * Spinner entries are looked up by code rather than position, so the report and statistics
     * entries are found wherever they sit.
     */
    private int spinnerIndex(String code) {
        for (int i = 0; i < rooms.spinnerAdapter.getCount(); i++) {
            if (code.equals(rooms.spinnerAdapter.getItem(i).getCode())) {
                return i;
            }
        }
        // A missing code fails the test here instead of selecting a wrong entry.
        throw new AssertionError("no spinner entry " + code);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRoomsAndMeetingsOfABranchAndDay() {
        open();
        // Each room is followed by its meetings of the day, at the head office today.
        assertEquals(Arrays.asList("Phòng họp lớn", "Họp khách hàng dự án", "Phòng họp tầng 3", "Giao ban đầu tuần"), rows());
        // Position 3 is the fourth row, which the list above shows is the weekly briefing under
        // the 3rd-floor room.
        assertEquals("Giao ban đầu tuần", text(Program.row(rooms.recyclerViewList, 3), R.id.txt_title));
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The calendar takes its month counting from zero, hence the month value less one.
        rooms.calendar.selectDay(new CalendarDay(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth()));
        waitFor("tomorrow", () -> rows().contains("Đào tạo nội bộ"));
        // Tomorrow the 3rd-floor room has no meeting, so its row reads "-".
        assertEquals(Arrays.asList("Phòng họp lớn", "Đào tạo nội bộ", "Phòng họp tầng 3", "-"), rows());
        // Entry 1 of the category spinner is the HCM branch, whose only room is free today.
        rooms.spinnerCategory.setSelection(1);
        waitFor("the other branch", () -> rows().get(0).equals("Phòng họp chi nhánh"));
        assertEquals(Arrays.asList("Phòng họp chi nhánh", "-"), rows());
    }

    @Test
    public void opensAMeetingAndEachOfItsTabs() {
        // the meeting stored anew, under an id the stand-in was not seeded with
        JsonObject stored = server().table("meetings").remove("a6500000-0000-4000-8000-000000000001");
        stored.addProperty("id", "a6500000-0000-4000-8000-000000000009");
        server().table("meetings").put("a6500000-0000-4000-8000-000000000009", stored);
        open();
        // Row 3 is the weekly briefing meeting, as the first test shows.
        Program.row(rooms.recyclerViewList, 3).performClick();
        RegisterRoomActionActivity detail = Program.next(RegisterRoomActionActivity.class);
        ViewPager pager = detail.findViewById(R.id.viewpager);
        waitFor("the tabs", () -> pager.getAdapter() != null);
        quiet();
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Nguyễn Văn A", text(detail.getWindow().getDecorView(), R.id.txt_create_by));
        assertEquals("Giao ban đầu tuần", ((EditText) detail.findViewById(R.id.edt_name)).getText().toString());
        assertEquals("Máy chiếu", ((ChipsInput) detail.findViewById(R.id.chips_input_device)).getSelectedChipList1().get(0).getLabel());
        assertEquals("Nước uống, trà", ((ChipsInput) detail.findViewById(R.id.chips_input_other)).getSelectedChipList1().get(0).getLabel());
        // Tab 2 holds the attendee count and the source of funds.
        pager.setCurrentItem(2);
        quiet();
        assertEquals("2", ((EditText) detail.findViewById(R.id.edt_user_attend)).getText().toString());
        assertEquals("Ngân sách văn phòng", ((EditText) detail.findViewById(R.id.edt_source_money)).getText().toString());
        pager.setCurrentItem(3);
        quiet();
        RecyclerView history = detail.findViewById(R.id.rv_room_history);
        // The history tab fills its list only after it is shown, hence the wait instead of a
        // direct read.
        waitFor("the history", () -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0);
    }

    @Test
    public void opensTheBookingFormWithDepartmentsAndRepeatOptions() {
        open();
        rooms.getView().findViewById(R.id.fab).performClick();
        AddNewRegisterRoomActivity form = Program.next(AddNewRegisterRoomActivity.class);
        waitFor("the departments", () -> form.departmentSpinnerItems.size() > 0);
        // The booking form takes the organisation selected in the module.
        assertEquals(rooms.organizationId, form.organizationId);
        assertEquals("Văn phòng", form.departmentSpinnerItems.get(0).getDisplayName());
        assertEquals(2, form.tabLayout.getTabCount());
        form.viewPager.setCurrentItem(2);
        settle();
        RegisterRoomRepeatFragment repeat = (RegisterRoomRepeatFragment) form.pagerAdapter.getItem(2);
        ((CheckBox) repeat.getView().findViewById(R.id.check_monday)).setChecked(true);
        ((CheckBox) repeat.getView().findViewById(R.id.check_friday)).setChecked(true);
        ((CheckBox) repeat.getView().findViewById(R.id.check_monday)).setChecked(false);
        assertEquals(1, repeat.selectedDays.size());
        // Choosing every day and then choosing days checks that the two radio buttons exclude each
        // other.
        repeat.rdEveryDay.performClick();
        settle();
        assertTrue(repeat.rdEveryDay.isChecked());
        repeat.rdChooseDay.performClick();
        assertTrue(!repeat.rdEveryDay.isChecked());
    }

    private RegisterRoomReportActivity openReport() {
        open();
        // Picking the report entry starts the report activity instead of filtering the day view.
        rooms.spinnerCategory.setSelection(spinnerIndex("report"));
        settle(); // the spinner tells of the pick when laid out
        RegisterRoomReportActivity report = Program.next(RegisterRoomReportActivity.class);
        // The report is read once its list holds at least four rows.
        waitFor("the report", () -> report.rvReport.getAdapter() != null && report.rvReport.getAdapter().getItemCount() >= 4);
        quiet();
        return report;
    }

    /** Opens a date picker of a screen and picks a day. */
    private static void pick(AppCompatActivity screen, int picker, LocalDate day) {
        screen.findViewById(picker).performClick();
        settle();
        DatePickerFragment fragment = (DatePickerFragment) screen.getSupportFragmentManager().findFragmentByTag("TAG");
        DatePickerDialog dialog = (DatePickerDialog) fragment.getDialog();
        // The date picker takes its month counting from zero.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** A meeting at the head office on 31/12/2025, in a range across the year end. */
    private static void storeYearEndMeeting() {
        // The copy leaves the seeded meeting unchanged while a second one with a new id, name and
        // times is stored.
        JsonObject m = server().table("meetings").get("a6500000-0000-4000-8000-000000000001").deepCopy();
        m.addProperty("id", "a6500000-0000-4000-8000-000000000009");
        m.addProperty("name", "Họp tổng kết năm");
        m.addProperty("startTime", "2025-12-31T09:00:00");
        m.addProperty("endTime", "2025-12-31T11:00:00");
        server().table("meetings").put("a6500000-0000-4000-8000-000000000009", m);
    }

    @Test
    public void runsTheReportForAnOrganisationAndDates() {
        storeYearEndMeeting();
        RegisterRoomReportActivity report = openReport();
        // The report opens on the head office.
        assertEquals("Trụ sở chính", report.adapter.getItem(report.spCatelory.getSelectedItemPosition()).getDisplayName());
        assertTrue(names((MeetingRoomAdapter) report.rvReport.getAdapter()).containsAll(Arrays.asList("Giao ban đầu tuần", "Họp tổng kết tháng")));
        // Changing the range replaces the list's adapter, so the old one is kept to wait for the
        // change.
        RecyclerView.Adapter before = report.rvReport.getAdapter();
        pick(report, R.id.ln_date_start, LocalDate.of(2025, 12, 20));
        pick(report, R.id.ln_date_end, LocalDate.of(2026, 1, 10));
        waitFor("the range across the year end", () -> report.rvReport.getAdapter() != before);
        quiet();
        // Each label joins day and short month with its year: 20 Th12 then 2025, and 10 Th01 then
        // 2026.
        assertEquals("20 Th12 2025 - 10 Th01 2026", report.tvDateStart.getText() + " " + report.tvYearStart.getText()
                + " - " + report.tvDateEnd.getText() + " " + report.tvYearEnd.getText());
        List<String> names = names((MeetingRoomAdapter) report.rvReport.getAdapter());
        assertTrue(names.contains("Họp tổng kết năm"));
        // Today's briefing lies outside the chosen range, while the year-end meeting lies inside
        // it.
        assertTrue(!names.contains("Giao ban đầu tuần"));
        report.spCatelory.setSelection(1);
        waitFor("the other organisation", () -> names((MeetingRoomAdapter) report.rvReport.getAdapter()).contains("Phòng họp chi nhánh"));
    }

    @Test
    public void theReportRefusesAnEndBeforeOrOnItsStart() {
        RegisterRoomReportActivity report = openReport();
        // The count of requests so far; refused ranges must send none.
        int sent = server().log.size();
        // The default start is a month before today, so an end two days earlier than that lies
        // before it and gives the order toast.
        pick(report, R.id.ln_date_end, LocalDate.now().minusMonths(1).minusDays(2));
        assertEquals(report.getString(R.string.text_toast_compare_time), ShadowToast.getTextOfLatestToast());
        // An end equal to that start gives the same-time toast instead.
        pick(report, R.id.ln_date_end, LocalDate.now().minusMonths(1));
        assertEquals(report.getString(R.string.text_toast_same_time), ShadowToast.getTextOfLatestToast());
        quiet();
        // Neither refused range reached the server.
        assertEquals(sent, server().log.size());
    }

    /**
     * Same row mapping as rows(), applied to the report's adapter.
     */
    private static List<String> names(MeetingRoomAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (MeetingParseModel row : adapter.items) {
            names.add(row.getTypeItem() == 0 ? row.getRoomModel().getName() : row.getTypeItem() == 1 ? row.getMeetingModel().getName() : "-");
        }
        return names;
    }

    @Test
    public void showsTheStatisticsOfAnOrganisationAndDates() {
        storeYearEndMeeting();
        open();
        // Picking the statistics entry starts the statistics activity.
        rooms.spinnerCategory.setSelection(spinnerIndex("statistic"));
        settle(); // the spinner tells of the pick when laid out
        RegisterRoomStatisticalActivity statistics = Program.next(RegisterRoomStatisticalActivity.class);
        waitFor("the charts", () -> statistics.mLineChart.getData() != null && statistics.spCatelory.getAdapter() != null);
        quiet();
        assertEquals(rooms.organizationId, statistics.orgId);
        // Three meetings are counted in the default range at the head office.
        assertEquals("3", statistics.tvSumMeeting.getText().toString());
        assertNotNull(statistics.rvRoom.getAdapter());
        pick(statistics, R.id.ln_date_start, LocalDate.of(2025, 12, 20));
        pick(statistics, R.id.ln_date_end, LocalDate.of(2026, 1, 10));
        // Only the year-end meeting falls between 20 December 2025 and 10 January 2026.
        waitFor("the range across the year end", () -> statistics.tvSumMeeting.getText().toString().equals("1"));
        assertEquals("20 Th12 2025 - 10 Th01 2026", statistics.tvDateStart.getText() + " " + statistics.tvYearStart.getText()
                + " - " + statistics.tvDateEnd.getText() + " " + statistics.tvYearEnd.getText());
        statistics.spCatelory.setSelection(1);
        // The other organisation has no meetings in that range.
        waitFor("the other organisation", () -> statistics.tvSumMeeting.getText().toString().equals("0"));
    }

    @Test
    public void opensTheReportModulesStatistics() {
        // The Report module opens straight from home, without the day view.
        home = Program.login(server(), "nguyenvana", "Secret@123");
        StatisticalMainFragment statistics = Program.openModule(home, "Report", StatisticalMainFragment.class);
        waitFor("the charts", () -> statistics.chartJobCount.getData() != null);
        assertTrue(statistics.chartStatus.getData().getDataSet().getEntryCount() > 0);
        assertNotNull(statistics.lineChartJobCount.getData());
    }
}
