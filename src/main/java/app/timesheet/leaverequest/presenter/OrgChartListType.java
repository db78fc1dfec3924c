/*
 * Gson TypeToken subclass whose getType() keeps the generic List<OrgChartModel> type, so a page of
 * org chart entries parses into typed models.
 */
package app.timesheet.leaverequest.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.timesheet.common.model.OrgChartModel;

import java.util.List;

import io.reactivex.Observer;

public class OrgChartListType extends TypeToken<List<OrgChartModel>> {
    public OrgChartListType(Observer<String> observer) {}
}
