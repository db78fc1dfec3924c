/*
 * One step of a trip's approval history: who acted, their job title and organisation, the note,
 * and the action and status of that step.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.ActionModel;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TripProcessModel extends BaseModel {
    @SerializedName("ActionID")
    private String ActionID;

    @SerializedName("FullName")
    private String FullName;

    @SerializedName("JobTiTle")
    private String JobTiTle;

    @SerializedName("Note")
    private String Note;

    @SerializedName("OrgName")
    private String OrgName;

    @SerializedName("TripID")
    private String TripID;

    @SerializedName("TripStatusID")
    private String TripStatusID;

    @SerializedName("UserID")
    private String UserID;

    @SerializedName("UserName")
    private String UserName;

    @SerializedName("WorkFlowDetailID")
    private String WorkFlowDetailID;

    /**
     * TSAction and TSTripStatus carry no SerializedName and hold the nested action and status
     * objects.
     */
    private ActionModel TSAction;

    private TripStatusModel TSTripStatus;

    /**
     * Builds the avatar URL from the user ID, the same way as TripOrgModel.getAvatarUrl. A null ID
     * yields the text null.
     */
    public String getImageUrl() {
        return String.format("http://demo.appserver.example//mobileapis/ImageAttach.ashx?AvatarID=%s",
                getUserID());
    }
}
