package com.dravivo.sureportal.timesheet;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.leave_request.view.TimeSheetMainFragment;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Leave requests, from login through home's TimeSheet module. */
public class LeaveRequestJobsTest extends TimeSheetScreens {

    @Test
    public void listsTheRequestsOfEachTab() {
        TimeSheetMainFragment list = leaves(false, "TS_PENDING");
        assertEquals(Arrays.asList("Khám sức khỏe định kỳ", "Nghỉ phép về quê"), reasons(list));
        choose(list, "TS_MYREQUEST");
        waitFor("my requests", () -> reasons(list).contains("Nghỉ phép năm tháng 5"));
        assertEquals(Arrays.asList("Nghỉ phép năm tháng 5", "Nghỉ đi du lịch"), reasons(list));
    }

    @Test
    public void approvesARequestFromTheList() {
        TimeSheetMainFragment list = leaves(false, "TS_PENDING");
        int position = reasons(list).indexOf("Nghỉ phép về quê");
        row(list.recyclerViewRequest.getRecyclerView(), position).findViewById(R.id.btn_approve).performClick();
        comment("Đồng ý");
        waitFor("the request approved", () -> "WF-End".equals(status("leaveRequests", A_PENDING, "TSLeaveRequestStatus")));
        waitFor("the request off the pending tab", () -> !reasons(list).contains("Nghỉ phép về quê"));
        quiet();
        assertFalse(reasons(list).contains("Nghỉ phép về quê"));
        assertTrue(stored("leaveRequests", A_PENDING).toString().contains("Đồng ý"));
    }
}
