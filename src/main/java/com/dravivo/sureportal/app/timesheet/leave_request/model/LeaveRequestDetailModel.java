/*
 * Describes one line of a leave request, serialized by Gson: a start and end date, a leave type
 * id, a shift id and a day count. Alongside these it carries two selection positions that index
 * into its own LeaveTypeNames and ShiftNames lists. It also carries flags for editing, deletion
 * and expansion, all of which travel in the JSON as well.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LeaveRequestDetailModel extends BaseModel {

    @SerializedName("AllowEdit")
    private boolean AllowEdit;
    @SerializedName("EndDate")
    private Date EndDate;
    @SerializedName("IsDeleted")
    private boolean IsDeleted;
    @SerializedName("IsExpanded")
    private boolean IsExpanded;
    @SerializedName("LeaveTypeID")
    private String LeaveTypeID;
    /**
     * Positions are ints that default to 0, so an unset selection points at the first name in its
     * list, and an empty list has no element at that index.
     */
    @SerializedName("LeaveTypeSelectPosition")
    private int LeaveTypeSelectPosition;
    @SerializedName("StartDate")
    private Date StartDate;
    @SerializedName("TimeShiftSelectPosition")
    private int TimeShiftSelectPosition;
    @SerializedName("TotalDay")
    private double TotalDay;
    /**
     * Both name lists start empty, so a fresh object can be read without a null check, but a
     * setter can still replace them with null; the getters hand out the live lists, so changes
     * made through them alter this model.
     */
    @SerializedName("ShiftNames")
    private List<String> ShiftNames = new ArrayList<>();
    @SerializedName("LeaveTypeNames")
    private List<String> LeaveTypeNames = new ArrayList<>();

    /**
     * TSConfigTimeShiftID is stored apart from TimeShiftSelectPosition, and nothing here keeps the
     * two in step.
     */
    @SerializedName("TSConfigTimeShiftID")
    private String TSConfigTimeShiftID;

    public boolean isAllowEdit() {
        return AllowEdit;
    }

    public Date getEndDate() {
        return EndDate;
    }

    /**
     * The boolean getters follow JavaBean naming (isDeleted, isExpanded), while Gson reads and
     * writes the fields directly under the keys IsDeleted and IsExpanded.
     */
    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isExpanded() {
        return IsExpanded;
    }

    public String getLeaveTypeID() {
        return LeaveTypeID;
    }

    public List<String> getLeaveTypeNames() {
        return LeaveTypeNames;
    }

    public int getLeaveTypeSelectPosition() {
        return LeaveTypeSelectPosition;
    }

    public List<String> getShiftNames() {
        return ShiftNames;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public int getTimeShiftSelectPosition() {
        return TimeShiftSelectPosition;
    }

    public double getTotalDay() {
        return TotalDay;
    }

    public void setAllowEdit(boolean allowEdit) {
        AllowEdit = allowEdit;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setExpanded(boolean expanded) {
        IsExpanded = expanded;
    }

    public void setLeaveTypeID(String leaveTypeID) {
        LeaveTypeID = leaveTypeID;
    }

    public void setLeaveTypeNames(List<String> leaveTypeNames) {
        LeaveTypeNames = leaveTypeNames;
    }

    public void setLeaveTypeSelectPosition(int leaveTypeSelectPosition) {
        LeaveTypeSelectPosition = leaveTypeSelectPosition;
    }

    public void setShiftNames(List<String> shiftNames) {
        ShiftNames = shiftNames;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setTimeShiftSelectPosition(int timeShiftSelectPosition) {
        TimeShiftSelectPosition = timeShiftSelectPosition;
    }

    public void setTotalDay(double totalDay) {
        TotalDay = totalDay;
    }

    public String getTSConfigTimeShiftID() {
        return TSConfigTimeShiftID;
    }

    public void setTSConfigTimeShiftID(String TSConfigTimeShiftID) {
        this.TSConfigTimeShiftID = TSConfigTimeShiftID;
    }
}
