/*
 * Gson type token for List<TripModel>, so fromJson builds TripModel elements despite generic type
 * erasure.
 */
package app.businesstrip.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;

import java.util.List;

public class TripListType extends TypeToken<List<TripModel>> {
}
