/*
 * Holds a code, name, object id, organisation name, user id and workflow detail id, mapped to
 * fixed JSON keys. From the user id it derives an image address that is computed, not stored.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.model;

import app.ui.helpers.UiHelper;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

public class ObjectDetailModel extends BaseModel {
    @SerializedName("Code")
    private String Code;

    @SerializedName("Name")
    private String Name;

    @SerializedName("ObjectID")
    private String ObjectID;

    @SerializedName("OrgName")
    private String OrgName;

    @SerializedName("UserID")
    private String UserID;

    @SerializedName("WorkFlowDetailID")
    private String WorkFlowDetailID;

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getUserID() {
        return UserID;
    }

    public String getWorkFlowDetailID() {
        return WorkFlowDetailID;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setWorkFlowDetailID(String workFlowDetailID) {
        WorkFlowDetailID = workFlowDetailID;
    }

    /**
     * Builds the address on every call by appending UserID to a fixed image-handler base through
     * UiHelper's builder, so the result follows setUserID. For example, a UserID of 42 yields the
     * base followed by 42. As a method rather than a field, it is never serialized by Gson.
     */
    public String getImageUrl() {
        return UiHelper
                .newBuilderFrom("http://files.timesheet.example//mobileapis/ImageAttach.ashx?AvatarID=")
                .append(getUserID())
                .toString();
    }
}
