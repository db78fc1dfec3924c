/*
 * Pairs a department identifier, held as a String, with its display title; both fields start null
 * and change only through their setters.
 */
package com.dravivo.sureportal.models.stationery;

public class DepartmentStationeryModel {

    private String DepartmentID;
    private String Title;

    public String getDepartmentID() {
        return DepartmentID;
    }

    public String getTitle() {
        return Title;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
