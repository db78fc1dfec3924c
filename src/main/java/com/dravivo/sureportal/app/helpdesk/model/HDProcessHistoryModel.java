/*
 * Records one step in a ticket's handling: who acted, with their department and job title, the
 * action and the status reached, a comment, a creation date as text and the time spent. It can
 * carry full HDTicketModel, HDTicketActionModel and HDTicketStatusModel objects next to the plain
 * TicketID, ActionID and StatusID strings, plus a list of category owners. Like
 * HDCategoryOwnerModel, it derives an avatar image address from UserID.
 */
package com.dravivo.sureportal.app.helpdesk.model;

import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class HDProcessHistoryModel extends BaseModel {
    /**
     * ActionID, StatusID and TicketID are kept apart from the HDTicketAction, HDTicketStatus and
     * HDTicket objects, and no setter updates one side when the other changes, so code that edits
     * one must also edit its pair.
     */
    private String ActionID;

    private String Comment;

    private String CreateDateText;

    private String DeparmentName;

    /**
     * Starts as an empty list, and setHDCategoryOwner replaces it rather than copying into it.
     */
    private List<HDCategoryOwnerModel> HDCategoryOwner = new ArrayList<>();

    /**
     * HDTicketModel keeps a list of these entries, so pointing an entry's HDTicket back at the
     * ticket that lists it creates a reference cycle between the two objects.
     */
    private HDTicketModel HDTicket;

    private HDTicketActionModel HDTicketAction;

    private HDTicketStatusModel HDTicketStatus;

    private String JobTitleName;

    private String StatusID;

    private String TicketID;

    /**
     * TotalTime and TotalTimeText are set independently, and nothing here formats one from the
     * other.
     */
    private float TotalTime;

    private String TotalTimeText;

    private String UserFullName;

    private String UserID;

    private String UserName;


    public String getActionID() {
        return ActionID;
    }

    public String getComment() {
        return Comment;
    }

    public String getCreateDateText() {
        return CreateDateText;
    }

    public String getDeparmentName() {
        return DeparmentName;
    }

    public List<HDCategoryOwnerModel> getHDCategoryOwner() {
        return HDCategoryOwner;
    }

    public HDTicketModel getHDTicket() {
        return HDTicket;
    }

    public HDTicketActionModel getHDTicketAction() {
        return HDTicketAction;
    }

    public HDTicketStatusModel getHDTicketStatus() {
        return HDTicketStatus;
    }

    /**
     * Computed on each call by appending getUserID to a fixed address, so it has no backing field;
     * a null UserID yields the text null at the end.
     */
    public String getImageUrl(){
        return new StringBuilder("http://demo.portal.example//mobileapis/ImageAttach.ashx?AvatarID=")
                .append(getUserID()).toString();
    }

    public String getJobTitleName() {
        return JobTitleName;
    }

    public String getStatusID() {
        return StatusID;
    }

    public String getTicketID() {
        return TicketID;
    }

    public float getTotalTime() {
        return TotalTime;
    }

    public String getTotalTimeText() {
        return TotalTimeText;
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


    public void setActionID(String actionID) {
        ActionID = actionID;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setCreateDateText(String createDateText) {
        CreateDateText = createDateText;
    }

    public void setDeparmentName(String deparmentName) {
        DeparmentName = deparmentName;
    }

    public void setHDCategoryOwner(List<HDCategoryOwnerModel> HDCategoryOwner) {
        this.HDCategoryOwner = HDCategoryOwner;
    }

    public void setHDTicket(HDTicketModel HDTicket) {
        this.HDTicket = HDTicket;
    }

    public void setHDTicketAction(HDTicketActionModel HDTicketAction) {
        this.HDTicketAction = HDTicketAction;
    }

    public void setHDTicketStatus(HDTicketStatusModel HDTicketStatus) {
        this.HDTicketStatus = HDTicketStatus;
    }

    public void setJobTitleName(String jobTitleName) {
        JobTitleName = jobTitleName;
    }

    public void setStatusID(String statusID) {
        StatusID = statusID;
    }

    public void setTicketID(String ticketID) {
        TicketID = ticketID;
    }

    public void setTotalTime(float totalTime) {
        TotalTime = totalTime;
    }

    public void setTotalTimeText(String totalTimeText) {
        TotalTimeText = totalTimeText;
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
