/*
 * Empty marker interface; it declares no methods and adds no behaviour.
 */
package app.timesheet.business_trip.listener;

public interface TripActionHandler {
}
