/*
 * Holds one step of a leave request's process as read from or sent to the server through Gson,
 * keyed by the JSON names on its fields. LeaveRequestModel keeps a list of these. Each step
 * records the request and status it belongs to, the organisation and user involved, a note and two
 * time figures.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.ActionModel;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;

public class LeaveProcessModel extends BaseModel {
    @SerializedName("LeaveRequestID")
    private String LeaveRequestID;
    @SerializedName("LeaveRequestStatusID")
    private String LeaveRequestStatusID;
    @SerializedName("Note")
    private String Note;
    @SerializedName("OrgID")
    private String OrgID;
    /**
     * SLATime and TotalTime are plain doubles, so a missing JSON key leaves them at 0.0 rather
     * than null.
     */
    @SerializedName("SLATime")
    private double SLATime;


    /**
     * TSAction, TSLeaveRequestStatus and User carry no SerializedName, so their JSON keys come
     * from the field names under the Gson naming settings in use.
     */
    private ActionModel TSAction;


    private LeaveRequestStatusModel TSLeaveRequestStatus;


    @SerializedName("TotalTime")
    private double TotalTime;


    /**
     * User holds the nested user object while UserID and UserName hold identity as flat strings;
     * nothing here keeps them in step, and a setter on one does not touch the others.
     */
    private UserModel User;
    @SerializedName("UserID")
    private String UserID;
    @SerializedName("UserName")
    private String UserName;

    public String getLeaveRequestID() {
        return LeaveRequestID;
    }

    public String getLeaveRequestStatusID() {
        return LeaveRequestStatusID;
    }

    public String getNote() {
        return Note;
    }

    public String getOrgID() {
        return OrgID;
    }

    public double getSLATime() {
        return SLATime;
    }

    public ActionModel getTSAction() {
        return TSAction;
    }

    public LeaveRequestStatusModel getTSLeaveRequestStatus() {
        return TSLeaveRequestStatus;
    }

    public double getTotalTime() {
        return TotalTime;
    }

    public UserModel getUser() {
        return User;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setLeaveRequestID(String leaveRequestID) {
        LeaveRequestID = leaveRequestID;
    }

    public void setLeaveRequestStatusID(String leaveRequestStatusID) {
        LeaveRequestStatusID = leaveRequestStatusID;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setSLATime(double SLATime) {
        this.SLATime = SLATime;
    }

    public void setTSAction(ActionModel TSAction) {
        this.TSAction = TSAction;
    }

    public void setTSLeaveRequestStatus(LeaveRequestStatusModel TSLeaveRequestStatus) {
        this.TSLeaveRequestStatus = TSLeaveRequestStatus;
    }

    public void setTotalTime(double totalTime) {
        TotalTime = totalTime;
    }

    public void setUser(UserModel user) {
        User = user;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
