/*
 * Describes a user as found in lists such as the Users of OrgChartModel: names, contact details,
 * department and job title names, and a list of department assignments. Every value except the
 * avatar comes straight from a Gson-mapped field. getImageUrl instead builds its result by
 * appending the user ID to a fixed endpoint.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

import app.ui.helpers.UiHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserModel {
    @SerializedName("DepartmentName")
    private String DepartmentName;
    @SerializedName("Email")
    private String Email;
    @SerializedName("FullName")
    private String FullName;
    @SerializedName("ID")
    private String ID;
    @SerializedName("ImageUrl")
    private String ImageUrl;
    @SerializedName("JobTitleName")
    private String JobTitleName;
    @SerializedName("Phone")
    private String Phone;
    @SerializedName("UserName")
    private String UserName;
    /**
     * Starts as an empty list so getUserDepartments returns a list for a newly built object; a
     * JSON null or setUserDepartments(null) replaces it with null.
     */
    @SerializedName("UserDepartments")
    private List<UserDepartmentModel> UserDepartments = new ArrayList();

    public String getDepartmentName() {
        return this.DepartmentName;
    }

    public String getEmail() {
        return this.Email;
    }

    public String getFullName() {
        return this.FullName;
    }

    public String getID() {
        return this.ID;
    }

    // Avatar URL is built from the user id, not from the ImageUrl field
    public String getImageUrl() {
        // Built fresh on each call from the current ID, so after setID("42") it returns the fixed
        // prefix followed by 42.
        return UiHelper.newBuilderFrom("http://demo.example//mobileapis/ImageAttach.ashx?AvatarID=").append(getID()).toString();
    }

    public String getJobTitleName() {
        return this.JobTitleName;
    }

    public String getPhone() {
        return this.Phone;
    }

    public List<UserDepartmentModel> getUserDepartments() {
        return this.UserDepartments;
    }

    public String getUserName() {
        return this.UserName;
    }

    public void setDepartmentName(String departmentName) {
        this.DepartmentName = departmentName;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public void setID(String id) {
        this.ID = id;
    }

    public void setJobTitleName(String jobTitleName) {
        this.JobTitleName = jobTitleName;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public void setUserDepartments(List<UserDepartmentModel> userDepartments) {
        this.UserDepartments = userDepartments;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }
}
