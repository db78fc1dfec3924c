/*
 * Marker interface with no methods; CreateTripPresenter implements it.
 */
package app.businesstrip.presenter;

public interface TripCallback {
}
