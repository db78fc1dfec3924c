/*
 * Captures List<TripModel> for Gson when reading cached trips from preferences.
 */
package app.businesstrip.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;

import java.util.List;

public class TripCacheTypeToken extends TypeToken<List<TripModel>> {
}
