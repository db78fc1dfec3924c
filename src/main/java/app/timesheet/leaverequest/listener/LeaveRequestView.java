/*
 * Declares an empty interface with no methods to implement.
 */
package app.timesheet.leaverequest.listener;

public interface LeaveRequestView {
}
