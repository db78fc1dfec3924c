package app.timesheet.leaverequest.presenter;

/**
 * What the leave request list screen asks of its presenter.
 */
public interface LeaveRequestContract {
    void loadLeaveRequestById(String leaveRequestId);

    void loadLeaveRequests(boolean refresh);
}
