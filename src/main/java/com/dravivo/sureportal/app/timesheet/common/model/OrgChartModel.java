/*
 * Describes one node of an organisation chart: its code, name, department type code, whether it
 * has child nodes and the users attached to it, on top of the ID and audit fields of BaseModel.
 * HasChildNode only flags that children exist; this object holds no child nodes.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrgChartModel extends BaseModel {
    @SerializedName("Code")
    public String Code;
    @SerializedName("DepartmentTypeCode")
    public String DepartmentTypeCode;
    @SerializedName("HasChildNode")
    public boolean HasChildNode;
    @SerializedName("Name")
    public String Name;
    /**
     * Starts as an empty list so getUsers returns a list for a newly built object, but a JSON null
     * or setUsers(null) replaces it with null.
     */
    @SerializedName("Users")
    public List<UserModel> Users = new ArrayList();

    public String getCode() {
        return this.Code;
    }

    public String getDepartmentTypeCode() {
        return this.DepartmentTypeCode;
    }

    public String getName() {
        return this.Name;
    }

    public List<UserModel> getUsers() {
        return this.Users;
    }

    public boolean isHasChildNode() {
        return this.HasChildNode;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setDepartmentTypeCode(String departmentTypeCode) {
        this.DepartmentTypeCode = departmentTypeCode;
    }

    public void setHasChildNode(boolean hasChildNode) {
        this.HasChildNode = hasChildNode;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setUsers(List<UserModel> users) {
        this.Users = users;
    }
}
