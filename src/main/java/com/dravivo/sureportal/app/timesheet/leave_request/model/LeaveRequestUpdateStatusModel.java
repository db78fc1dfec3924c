/*
 * Body for the status-update call: one status code and one comment applied to a list of leave
 * request ids in a single request.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class LeaveRequestUpdateStatusModel extends BaseModel {
    @SerializedName("CodeStatus")
    private String CodeStatus;
    @SerializedName("Comment")
    private String Comment;
    /**
     * The id list starts empty and its getter returns the live list, so callers can add ids to it
     * directly; the JSON key keeps the spelling LeaverequestIDs.
     */
    @SerializedName("LeaverequestIDs")
    private List<String> LeaverequestIDs = new ArrayList<>();

    public String getCodeStatus() {
        return CodeStatus;
    }

    public String getComment() {
        return Comment;
    }

    public List<String> getLeaverequestIDs() {
        return LeaverequestIDs;
    }

    public void setCodeStatus(String codeStatus) {
        CodeStatus = codeStatus;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setLeaverequestIDs(List<String> leaverequestIDs) {
        LeaverequestIDs = leaverequestIDs;
    }
}
