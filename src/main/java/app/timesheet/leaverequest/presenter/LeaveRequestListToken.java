/*
 * Gives Gson a type token for a list of LeaveRequestModel, so a JSON array can be read into that
 * generic list type.
 */
package app.timesheet.leaverequest.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;

import java.util.List;

public class LeaveRequestListToken extends TypeToken<List<LeaveRequestModel>> {
    public LeaveRequestListToken(io.reactivex.Observer<String> outer) {
    }
}
