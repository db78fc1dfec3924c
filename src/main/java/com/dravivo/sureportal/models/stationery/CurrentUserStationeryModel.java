/*
 * Describes the current user by title and user ID, along with the departments and regions attached
 * to them as lists of DepartmentStationeryModel and RegionStationeryModel.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class CurrentUserStationeryModel {

    private String Title;
    private String UserID;
    /**
     * The list setters keep the reference passed in and the getters return that same list, which
     * is null until a setter runs.
     */
    private List<DepartmentStationeryModel> Departments;
    private List<RegionStationeryModel> Regions;

    public List<DepartmentStationeryModel> getDepartments() {
        return Departments;
    }

    public List<RegionStationeryModel> getRegions() {
        return Regions;
    }

    public String getTitle() {
        return Title;
    }

    public String getUserID() {
        return UserID;
    }

    public void setDepartments(List<DepartmentStationeryModel> departments) {
        Departments = departments;
    }

    public void setRegions(List<RegionStationeryModel> regions) {
        Regions = regions;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
