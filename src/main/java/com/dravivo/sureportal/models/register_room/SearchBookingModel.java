/*
 * Carries booking search filters (department, organization, room, date range, status) and paging
 * settings. Most fields are public and also have getters and setters. OrgID is private and can be
 * set but not read back through this class.
 */
package com.dravivo.sureportal.models.register_room;

public class SearchBookingModel {
    /**
     * Page and PageSize are plain ints with no range check here.
     */
    public int PageSize, Page;
    public String DepartmentID, RoomID, FromDate, ToDate;
    public int Status;
    private String OrgID;

    public String getDepartmentID() {
        return DepartmentID;
    }

    public String getFromDate() {
        return FromDate;
    }

    public int getPage() {
        return Page;
    }

    public int getPageSize() {
        return PageSize;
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

    public void setPage(int page) {
        Page = page;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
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

    /**
     * Sets the filters only. Page and PageSize stay 0 until their setters are called or the public
     * fields are assigned.
     */
    public SearchBookingModel(String departmentID, String orgID, String roomID, String fromDate, String toDate, int status) {
        DepartmentID = departmentID;
        OrgID = orgID;
        RoomID = roomID;
        FromDate = fromDate;
        ToDate = toDate;
        Status = status;
    }

    /**
     * Leaves every filter null and every int 0.
     */
    public SearchBookingModel() {
    }
}
