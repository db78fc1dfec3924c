/*
 * Carries the filters for a ticket search and is the request body of searchTicket in HelpDeskApi,
 * adding category, department, user, menu code and a date range to SearchBaseModel.
 */
package com.dravivo.sureportal.app.helpdesk.model;

import com.dravivo.sureportal.app.timesheet.common.model.SearchBaseModel;

import java.util.ArrayList;
import java.util.List;

public class HDSearchTicketModel extends SearchBaseModel {
    /**
     * A list of category IDs, unlike the single CategoryID string on HDTicketModel; it starts
     * empty, and setCategoryID stores the caller's list itself.
     */
    private List<String> CategoryID = new ArrayList<>();


    private String DepartmentID;

    /**
     * StartDate and EndDate are plain strings, so their format is whatever callers put in.
     */
    private String EndDate;

    private String MenuCode;

    private String StartDate;


    private String UserID;

    public List<String> getCategoryID() {
        return CategoryID;
    }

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


    public void setCategoryID(List<String> categoryID) {
        this.CategoryID = categoryID;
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
