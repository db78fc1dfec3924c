package app.timesheet.leaverequest.presenter;

/**
 * Declares no members.
 */
public interface TimeSheetContract {
}
