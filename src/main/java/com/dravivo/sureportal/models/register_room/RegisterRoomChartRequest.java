/*
 * Collects the filters for a chart query: a date range, organization, room and department IDs, and
 * an integer status. Fields start as null and 0 and are filled through the setters. The date
 * strings are stored exactly as given, without any parsing.
 */
package com.dravivo.sureportal.models.register_room;

public class RegisterRoomChartRequest {
    private String FromDate;
    private String ToDate;
    private String OrgID;
    private String RoomID;
    private String DepartmentID;
    /**
     * Defaults to 0 when setStatus is never called.
     */
    private int Status;

    public String getDepartmentID() {
        return DepartmentID;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getOrgID() {
        return OrgID;
    }

    public String getRoomID() {
        return RoomID;
    }

    public int getStatus() {
        return Status;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }
}
