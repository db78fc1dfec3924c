/*
 * Empty interface; LeaveRequestPresenter3 holds its view as this type.
 */
package app.timesheet.leaverequest.listener;

public interface LeaveRequestNavigator {
}
