package app.timesheet.leaverequest.presenter;

/**
 * What the org chart screen asks of its presenter.
 */
public interface TimeSheetContract {
    void loadOrgCharts(boolean refresh);
}
