/*
 * Declares an empty marker interface with no methods.
 */
package app.timesheet.dialog;

public interface ListenerMarker {
}
