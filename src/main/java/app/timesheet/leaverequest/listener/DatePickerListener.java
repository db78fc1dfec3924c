/*
 * Turns the start and end dates picked in a date-range dialog into midnight Date values for one
 * leave-request detail line. If the presenter finds no overlap with other lines, it stores them on
 * that line and saves the whole request. An overlapping range leaves the line unchanged.
 */
package app.timesheet.leaverequest.listener;

import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;
import com.dravivo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

public class DatePickerListener implements SmoothDateRangePickerFragment.OnDateRangeSetListener {

    public final CreateLeaveRequestActivity activity;
    public final LeaveRequestDetailModel detail;

    public DatePickerListener(final CreateLeaveRequestActivity a, final LeaveRequestDetailModel m) {
        super();
        this.activity = a;
        this.detail = m;
    }

    @Override
    public void onDateRangeSet(final SmoothDateRangePickerFragment view, final int sy, final int sm, final int sd, final int ey, final int em, final int ed) {
        final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
        // Picker months are zero-based, so one is added; a month index of 0 becomes "01", and day
        // and month are padded to two digits to match the dd/MM pattern.
        final String s = String.format("%02d/%02d/%d 00:00:00", sd, sm + 1, sy);
        final String d = String.format("%02d/%02d/%d 00:00:00", ed, em + 1, ey);
        try {
            final Date startDate = format.parse(s);
            final Date endDate = format.parse(d);
            // This line's own ID is passed in, which lets the overlap check tell this line apart
            // from the others.
            if (!this.activity.presenter.isDateOverlapping(startDate, endDate, this.detail.getID())) {
                this.detail.setStartDate(startDate);
                this.detail.setEndDate(endDate);
                this.activity.presenter.saveLeaveRequest();
            }
        }
        catch (ParseException e) {
            // A parse failure is only printed, and the detail keeps its old dates.
            e.printStackTrace();
        }
    }
}
