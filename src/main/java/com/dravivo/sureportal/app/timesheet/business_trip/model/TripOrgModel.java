/*
 * A person attached to a trip, with name, department and a lead flag, plus a helper that builds
 * the URL of the person's avatar image.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TripOrgModel extends BaseModel {

    @SerializedName("AllowEdit")
    private boolean AllowEdit;

    @SerializedName("DepartmentName")
    private String DepartmentName;

    @SerializedName("FullName")
    private String FullName;

    /**
     * Lombok accessors are turned off for IsLead; isLead and setLead below are written by hand
     * instead.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @SerializedName("IsLead")
    private boolean IsLead;

    @SerializedName("Name")
    private String Name;

    @SerializedName("OrgID")
    private String OrgID;

    @SerializedName("TripID")
    private String TripID;

    @SerializedName("UserID")
    private String UserID;

    @SerializedName("UserName")
    private String UserName;

    /**
     * Inserts the user ID into a fixed image-service URL. A null ID is formatted as the text null.
     */
    public String getAvatarUrl() {
        return String.format("http://demo.appserver.example//mobileapis/ImageAttach.ashx?AvatarID=%s",
                getUserID());
    }

    public boolean isLead() {
        return IsLead;
    }

    public void setLead(boolean lead) {
        IsLead = lead;
    }
}
