/*
 * Search criteria for the leave request search call, adding a department, a user, a menu code and
 * a date range to SearchBaseModel's fields.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.model;

import com.dravivo.sureportal.app.timesheet.common.model.SearchBaseModel;

public class SearchLeaveRequestModel extends SearchBaseModel {
    /**
     * None of these fields has a SerializedName, so their JSON keys follow the field names under
     * Gson's settings. The dates are plain strings, so the caller decides their text format.
     */
    private String DepartmentID;
    private String EndDate;
    private String MenuCode;
    private String StartDate;
    private String UserID;

    public String getDepartmentID() {
        return DepartmentID;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getMenuCode() {
        return MenuCode;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getUserID() {
        return UserID;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setMenuCode(String menuCode) {
        MenuCode = menuCode;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
