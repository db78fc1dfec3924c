package app.businesstrip.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;

import java.util.List;

/**
 * Captures List<TripModel> so Gson builds TripModel elements for search results.
 */
public class TripListTypeToken extends TypeToken<List<TripModel>> {
}
