/*
 * Describes one user attached to a category, with department, job title, names and a manager flag,
 * and builds an avatar image address from the user's ID.
 */
package com.dravivo.sureportal.app.helpdesk.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

public class HDCategoryOwnerModel extends BaseModel {
    /**
     * Each Gson SerializedName pins the JSON key to the current field name, so renaming a Java
     * field does not change the key that is read or written.
     */
    @SerializedName("CategoryID")
    private String CategoryID;

    @SerializedName("DepartmentName")
    private String DepartmentName;

    /**
     * Gson binds the field, not the accessors, so the isManager and setManager names have no
     * effect on the JSON key.
     */
    @SerializedName("IsManager")
    private boolean IsManager;

    @SerializedName("JobTitleName")
    private String JobTitleName;

    @SerializedName("UserFullName")
    private String UserFullName;

    @SerializedName("UserID")
    private String UserID;

    @SerializedName("UserName")
    private String UserName;



    public String getCategoryID() {
        return CategoryID;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    /**
     * Built on each call from getUserID and stored nowhere, so Gson's field-based mapping never
     * reads or writes it; StringBuilder appends a null UserID as the text null.
     */
    public String getImageUrl(){
        return new StringBuilder("http://demo.portal.example//mobileapis/ImageAttach.ashx?AvatarID=")
                .append(getUserID()).toString();
    }
    public String getJobTitleName() {
        return JobTitleName;
    }

    public String getUserFullName() {
        return UserFullName;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isManager() {
        return IsManager;
    }


    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public void setJobTitleName(String jobTitleName) {
        JobTitleName = jobTitleName;
    }

    public void setManager(boolean manager) {
        IsManager = manager;
    }

    public void setUserFullName(String userFullName) {
        UserFullName = userFullName;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }


}
