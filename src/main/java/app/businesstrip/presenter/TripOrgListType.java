/*
 * Gson type token for List<TripOrgModel>, letting fromJson create typed elements despite erasure.
 */
package app.businesstrip.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripOrgModel;

import java.util.List;

public class TripOrgListType extends TypeToken<List<TripOrgModel>> {
}
