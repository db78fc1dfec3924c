/*
 * Links a user to a department and a job title, by ID strings and also by full DepartmentModel and
 * JobTitleModel objects. The getters and setters only read and write the fields; nothing keeps an
 * ID in step with the object it names.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

public class UserDepartmentModel {
    /**
     * Department and JobTitle have no annotation, so Gson takes their keys from the field names
     * under its naming policy.
     */
    private DepartmentModel Department;
    @SerializedName("DepartmentID")
    private String DepartmentID;
    private JobTitleModel JobTitle;
    /**
     * The key is spelled "JobtitleID" with a lower-case t, so the JSON must match that spelling
     * exactly.
     */
    @SerializedName("JobtitleID")
    private String JobtitleID;
    @SerializedName("UserID")
    private String UserID;

    public DepartmentModel getDepartment() {
        return this.Department;
    }

    public String getDepartmentID() {
        return this.DepartmentID;
    }

    public JobTitleModel getJobTitle() {
        return this.JobTitle;
    }

    public String getJobtitleID() {
        return this.JobtitleID;
    }

    public String getUserID() {
        return this.UserID;
    }

    public void setDepartment(DepartmentModel departmentModel) {
        this.Department = departmentModel;
    }

    public void setDepartmentID(String departmentID) {
        this.DepartmentID = departmentID;
    }

    public void setJobTitle(JobTitleModel jobTitleModel) {
        this.JobTitle = jobTitleModel;
    }

    public void setJobtitleID(String jobtitleID) {
        this.JobtitleID = jobtitleID;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }
}
