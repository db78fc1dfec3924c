/*
 * Gson TypeToken subclass whose getType() keeps the full generic List<LeaveRequestModel> type, so
 * cached JSON arrays parse into typed leave requests.
 */
package app.timesheet.leaverequest.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;

import java.util.List;

public class LeaveRequestListType extends TypeToken<List<LeaveRequestModel>> {
    public LeaveRequestListType(LeaveRequestPresenter2 presenter) {}
}
