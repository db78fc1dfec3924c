/*
 * Drives leave requests through the app's screens: each test logs in and opens a tab of the
 * request list through leaves(...). It then creates, edits, approves, returns, cancels or searches
 * requests, and checks both the reasons the list shows and the stored "leaveRequests" records.
 * Screens follow one another through Program.next, and results go back to the opener with
 * Program.returnResult, so a parent sees a child's choice only after that call. The org chart
 * helpers share one path: option taps an entry in a unit row's popup menu, openChild uses entry 1
 * to open the child chart, and select uses entry 0 to choose the unit.
 */
package com.dravivo.sureportal.timesheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.timesheet.common.view.OrgChartActivity;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;
import com.dravivo.sureportal.app.timesheet.leave_request.view.SearchLeaveRequestActivity;
import com.dravivo.sureportal.app.timesheet.leave_request.view.TimeSheetMainFragment;
import com.dravivo.sureportal.support.Program;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.timesheet.dialog.OrgChartJsBridge;
import app.util.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Leave requests, from login through home's TimeSheet module. */
public class LeaveRequestJobsTest extends TimeSheetScreens {
    /**
     * ID of the request whose reason is "Nghỉ việc riêng", which is the request reopened, edited
     * and sent again below.
     */
    static final String RETURNED = "1ea00000-0000-4000-8000-000000000006";

    @Test
    public void listsTheRequestsOfEachTab() {
        TimeSheetMainFragment list = leaves(false, "TS_PENDING");
        // The pending tab shows these two reasons in this order. After a tab switch the test waits
        // for a known reason to appear before comparing the whole list.
        assertEquals(Arrays.asList("Khám sức khỏe định kỳ", "Nghỉ phép về quê"), reasons(list));
        choose(list, "TS_MYREQUEST");
        waitFor("my requests", () -> reasons(list).contains("Nghỉ phép năm tháng 5"));
        assertEquals(Arrays.asList("Nghỉ việc riêng", "Nghỉ phép năm tháng 5", "Nghỉ đi du lịch"), reasons(list));
    }

    @Test
    public void theLoadingIndicatorIsGoneOnceTheListIsShown() {
        TimeSheetMainFragment list = leaves(false, "TS_PENDING");
        // Once the list is shown, its own progress bar must be hidden.
        assertEquals(View.GONE, list.recyclerViewRequest.progressBar.getVisibility());
    }

    @Test
    public void createsARequestWithTwoDaysAndAFileAndSendsIt() throws Exception {
        TimeSheetMainFragment list = leaves(false, "TS_MYREQUEST");
        list.fabAddnew.performClick();
        CreateLeaveRequestActivity form = Program.next(CreateLeaveRequestActivity.class);
        waitFor("a new request", () -> form.btn_add_detail.getVisibility() == View.VISIBLE);
        form.btn_add_detail.performClick();
        // Each tap adds one day row, and the row appears only after a while, so the test waits
        // after each tap.
        waitFor("one day row", () -> form.requestDetailAdapter != null && form.requestDetailAdapter.getItemCount() == 1);
        form.btn_add_detail.performClick();
        waitFor("two day rows", () -> form.requestDetailAdapter.getItemCount() == 2);
        form.btn_attach.performClick();
        // Choosing a file from the attach dialog starts a picker activity. Its intent is taken
        // below, and the answer is played back through receiveResult.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_choose_file).performClick();
        File file = new File(form.getCacheDir(), "Giay xac nhan.txt");
        Files.write(file.toPath(), "Giấy".getBytes(StandardCharsets.UTF_8));
        // The answer carries the file's path under SELECTED_DOCS, as a list with one entry.
        Shadows.shadowOf(form).receiveResult(Program.nextIntent(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_DOCS", new ArrayList<>(Collections.singletonList(file.getPath()))));
        waitFor("the file attached", () -> form.fileAttachmentAdapter != null && form.fileAttachmentAdapter.getItemCount() == 1);
        form.edt_reason.setText("Đưa con đi khám");
        form.btn_send.performClick();
        waitFor("the form closed", form::isFinishing);
        JsonObject sent = server().table("leaveRequests").values().stream()
                .filter(r -> "Đưa con đi khám".equals(r.get("Description").getAsString())).findFirst().get();
        // Sending stores the request as WF-Pending, with its two day rows and the attached file's
        // name.
        assertEquals("WF-Pending", sent.getAsJsonObject("TSLeaveRequestStatus").get("Code").getAsString());
        assertEquals(2, sent.getAsJsonArray("TSLeaveRequestDetail").size());
        assertEquals("Giay xac nhan.txt", sent.getAsJsonArray("Documents").get(0).getAsJsonObject().get("FileName").getAsString());
        Program.returnResult(form, list.getActivity());
        // The new request must come first in my requests once the list reloads.
        waitFor("the request first in my requests", () -> "Đưa con đi khám".equals(reasons(list).get(0)));
        // reopened, its file downloads with the bytes that were uploaded
        row(list.recyclerViewRequest.getRecyclerView(), 0).findViewById(R.id.layout_view).performClick();
        CreateLeaveRequestActivity opened = Program.next(CreateLeaveRequestActivity.class);
        waitFor("the request's file", () -> opened.fileAttachmentAdapter != null);
        bindDownloadService();
        // public folders lie under the external storage, as on a device (the app's file provider shares that)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The download button on the file row, once pressed, must end with the app starting an
        // activity that opens the file.
        row(opened.rv_file_attach, 0).findViewById(R.id.btn_download).performClick();
        waitWithClock("the file opened", () -> Shadows.shadowOf(opened).peekNextStartedActivity() != null);
        // The downloaded copy is read from the documents folder under the same name, and it must
        // hold the bytes written before the upload.
        assertEquals("Giấy", new String(Files.readAllBytes(new File(CommonUtils.getDocumentsDirPath(), file.getName()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void opensAReturnedRequestEditsItAndSendsItAgain() {
        TimeSheetMainFragment list = leaves(false, "TS_MYREQUEST");
        row(list.recyclerViewRequest.getRecyclerView(), reasons(list).indexOf("Nghỉ việc riêng")).findViewById(R.id.layout_view).performClick();
        CreateLeaveRequestActivity form = Program.next(CreateLeaveRequestActivity.class);
        // A returned request opens with its reason editable, and the wait checks for that as well
        // as for the text.
        waitFor("the request", () -> "Nghỉ việc riêng".equals(form.edt_reason.getText().toString()) && form.edt_reason.isEnabled());
        assertEquals(1, form.requestDetailAdapter.getItemCount());
        form.edt_reason.setText("Nghỉ việc riêng: làm giấy tờ nhà");
        form.btn_send.performClick();
        waitFor("the form closed", form::isFinishing);
        // Sending again moves the request from returned to WF-Pending and replaces its description
        // with the edited reason.
        assertEquals("WF-Pending", status("leaveRequests", RETURNED, "TSLeaveRequestStatus"));
        assertEquals("Nghỉ việc riêng: làm giấy tờ nhà", stored("leaveRequests", RETURNED).get("Description").getAsString());
        Program.returnResult(form, list.getActivity());
        waitFor("the edited reason in the list", () -> reasons(list).contains("Nghỉ việc riêng: làm giấy tờ nhà"));
    }

    @Test
    public void approvesARequestFromTheList() {
        TimeSheetMainFragment list = leaves(false, "TS_PENDING");
        // The row is found by its reason's index, since the test does not fix the list order. The
        // request is approved from that row's button.
        row(list.recyclerViewRequest.getRecyclerView(), reasons(list).indexOf("Nghỉ phép về quê")).findViewById(R.id.btn_approve).performClick();
        comment("Đồng ý");
        waitFor("the request approved", () -> "WF-End".equals(status("leaveRequests", A_PENDING, "TSLeaveRequestStatus")));
        waitFor("the request off the pending tab", () -> !reasons(list).contains("Nghỉ phép về quê"));
        // The approval comment only has to appear somewhere in the stored record's JSON text.
        assertTrue(stored("leaveRequests", A_PENDING).toString().contains("Đồng ý"));
    }

    @Test
    public void returnsARequestFromItsScreen() {
        TimeSheetMainFragment list = leaves(false, "TS_PENDING");
        row(list.recyclerViewRequest.getRecyclerView(), reasons(list).indexOf("Nghỉ phép về quê")).findViewById(R.id.layout_view).performClick();
        CreateLeaveRequestActivity form = Program.next(CreateLeaveRequestActivity.class);
        waitFor("the return button", () -> form.btn_return.getVisibility() == View.VISIBLE);
        // Returning from the request's own screen closes that screen once the comment is given.
        form.btn_return.performClick();
        comment("Ghi rõ ngày đi làm lại");
        waitFor("the form closed", form::isFinishing);
        assertEquals("WF-Reject", status("leaveRequests", A_PENDING, "TSLeaveRequestStatus"));
        assertTrue(stored("leaveRequests", A_PENDING).toString().contains("Ghi rõ ngày đi làm lại"));
        Program.returnResult(form, list.getActivity());
        waitFor("the request off the pending tab", () -> !reasons(list).contains("Nghỉ phép về quê"));
    }

    @Test
    public void theOwnerCancelsAPendingRequest() {
        // Logging in with true shows this user's own requests, and A_PENDING is among them.
        TimeSheetMainFragment list = leaves(true, "TS_MYREQUEST");
        row(list.recyclerViewRequest.getRecyclerView(), reasons(list).indexOf("Nghỉ phép về quê")).findViewById(R.id.btn_cancel).performClick();
        comment("Không nghỉ nữa");
        waitFor("the request cancelled", () -> "WF-Cancel".equals(status("leaveRequests", A_PENDING, "TSLeaveRequestStatus")));
        // Cancelling keeps the request in my requests, and the list must show it with the
        // WF-Cancel code.
        waitFor("its status in the list", () -> list.adapter.items.stream().anyMatch(r ->
                A_PENDING.equals(r.getID()) && "WF-Cancel".equals(r.getTSLeaveRequestStatus().getCode())));
    }

    @Test
    public void aRefreshShowsTheNewStatusOfTheLastRequest() {
        TimeSheetMainFragment list = leaves(true, "TS_MYREQUEST");
        // The request is last in the list before the cancel, which is the position this test is
        // about.
        assertEquals("Nghỉ phép về quê", reasons(list).get(reasons(list).size() - 1));
        row(list.recyclerViewRequest.getRecyclerView(), reasons(list).indexOf("Nghỉ phép về quê")).findViewById(R.id.btn_cancel).performClick();
        comment("Không nghỉ nữa");
        waitFor("the request cancelled", () -> "WF-Cancel".equals(status("leaveRequests", A_PENDING, "TSLeaveRequestStatus")));
        // The app is let go idle before and after onRefresh, so the list checked below is the one
        // the refresh loaded.
        quiet();
        list.onRefresh();
        quiet();
        // After the refresh, the last item must still be A_PENDING and must now carry WF-Cancel.
        LeaveRequestModel last = list.adapter.items.get(list.adapter.items.size() - 1);
        assertEquals(A_PENDING, last.getID());
        assertEquals("WF-Cancel", last.getTSLeaveRequestStatus().getCode());
    }

    @Test
    public void searchesByTextAndByOrgUnit() {
        TimeSheetMainFragment list = leaves(false, "TS_MYREQUEST");
        search((HomeMainActivity) list.getActivity());
        SearchLeaveRequestActivity search = Program.next(SearchLeaveRequestActivity.class);
        waitFor("the search box", () -> search.searchView != null);
        search.searchView.setQuery("khám", false);
        // "khám" finds "Khám sức khỏe định kỳ", so matching does not depend on case.
        waitFor("the request found by text", () -> search.resultAdapter != null && reasons(search).equals(Collections.singletonList("Khám sức khỏe định kỳ")));
        search.searchView.setQuery("", false);
        // An empty query brings back all six requests that this search can see.
        waitFor("every request", () -> reasons(search).size() == 6);
        OrgChartJsBridge page = (OrgChartJsBridge) Shadows.shadowOf(search.webview).getJavascriptInterface("JsHandler");
        // Clicking the page's Department tag opens the org chart. The test opens the first unit's
        // child chart and chooses its second unit.
        page.onHtmlTagClick("Department");
        OrgChartActivity company = Program.next(OrgChartActivity.class);
        OrgChartActivity accounting = openChild(company, 0);
        select(accounting, 1);
        // Results go back one level at a time, the child chart to the company chart and that chart
        // to the search, so the search gets the chosen unit only after both calls.
        Program.returnResult(accounting, company);
        Program.returnResult(company, search);
        waitFor("the requests of Phòng Kế toán", () -> reasons(search).equals(Collections.singletonList("Việc gia đình")));
        // The search keeps the chosen unit, and its name is Phòng Kế toán.
        assertEquals("Phòng Kế toán", search.selectedDepartment.getName());
    }

    @Test
    public void aSearchThatCannotReachTheServerLeavesNoLoadingIndicator() {
        TimeSheetMainFragment list = leaves(false, "TS_MYREQUEST");
        search((HomeMainActivity) list.getActivity());
        SearchLeaveRequestActivity search = Program.next(SearchLeaveRequestActivity.class);
        waitFor("the search box", () -> search.searchView != null);
        quiet();
        // This search reports a failed request as a log entry under the "TimeSheet: " tag, so the
        // test counts those entries before the query and waits for a new one.
        int errors = ShadowLog.getLogsForTag("TimeSheet: ").size();
        Hawk.put("SERVER_NAME", "https://localhost:1/"); // a port nothing listens on: no network
        search.searchView.setQuery("khám", false);
        waitFor("the error logged", () -> ShadowLog.getLogsForTag("TimeSheet: ").size() > errors);
        // After the failure the footer's progress indicator must be hidden again.
        assertEquals(View.GONE, search.rv_result.footerProgress.getVisibility());
    }

    @Test
    public void aRequestWithoutReasonOrDaysIsNotSent() {
        TimeSheetMainFragment list = leaves(false, "TS_MYREQUEST");
        list.fabAddnew.performClick();
        CreateLeaveRequestActivity form = Program.next(CreateLeaveRequestActivity.class);
        waitFor("a new request", () -> form.btn_send.getVisibility() == View.VISIBLE);
        form.btn_send.performClick();
        // Send checks the reason first and then the day rows, showing one toast per failed check.
        assertEquals(form.getString(R.string.mesage_leave_request_reason_invalid), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        form.edt_reason.setText("Nghỉ ốm");
        form.btn_send.performClick();
        assertEquals(form.getString(R.string.mesage_leave_request_detail_no_item), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        quiet();
        // The app is let go idle first, so a request sent late would still be counted. None must
        // have gone to /SaveLeaveRequest, and the form must stay open.
        assertEquals(0, requests("/SaveLeaveRequest"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void anEmptyCommentIsRefused() {
        TimeSheetMainFragment list = leaves(false, "TS_PENDING");
        row(list.recyclerViewRequest.getRecyclerView(), reasons(list).indexOf("Nghỉ phép về quê")).findViewById(R.id.btn_return).performClick();
        // An empty comment gives a toast and leaves the comment dialog open. Nothing is sent to
        // /UpdateStatusRequest, and the request stays WF-Pending.
        comment("");
        assertEquals(list.getString(R.string.mesage_leave_request_comment_invalid), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        quiet();
        assertEquals(0, requests("/UpdateStatusRequest"));
        assertEquals("WF-Pending", status("leaveRequests", A_PENDING, "TSLeaveRequestStatus"));
    }

    /**
     * Gives an empty list while the search has no result adapter, so waits can poll before results
     * arrive.
     */
    static List<String> reasons(SearchLeaveRequestActivity search) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; search.resultAdapter != null && i < search.resultAdapter.items.size(); i++) {
            texts.add(search.resultAdapter.items.get(i).getDescription());
        }
        return texts;
    }

    /** Opens the option menu of an org unit row and taps one of its entries (0 select, 1 view). */
    static void option(OrgChartActivity chart, int row, int entry) {
        // Waits until the chart holds more than row units, so the row to tap exists. The menu is
        // taken from the application's latest popup window.
        waitFor("the org units", () -> chart.orgChartAdapter != null && chart.orgChartAdapter.getItemCount() > row);
        row(chart.recyclerViewOrg.getRecyclerView(), row).findViewById(R.id.btn_option).performClick();
        ListView options = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_options);
        // The entry is passed as both the position and the id.
        options.performItemClick(null, entry, entry);
    }

    /**
     * Entry 1 of a unit's menu opens that unit's child chart, which this returns.
     */
    static OrgChartActivity openChild(OrgChartActivity chart, int row) {
        option(chart, row, 1);
        return Program.next(OrgChartActivity.class);
    }

    /**
     * Entry 0 chooses the unit, and the chart finishes once the choice is made.
     */
    static void select(OrgChartActivity chart, int row) {
        option(chart, row, 0);
        waitFor("the unit chosen", chart::isFinishing);
    }
}
