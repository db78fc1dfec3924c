/*
 * Gson TypeToken subclass whose getType() keeps the generic List<LeaveRequestModel> type, so
 * search results parse into typed leave requests.
 */
package app.timesheet.leaverequest.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;

import java.util.List;

public class LeaveRequestSearchListType extends TypeToken<List<LeaveRequestModel>> {
    public LeaveRequestSearchListType(SearchLeaveRequestObserver observer) {}
}
