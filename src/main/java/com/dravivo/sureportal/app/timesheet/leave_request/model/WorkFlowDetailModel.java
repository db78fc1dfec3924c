/*
 * Represents one workflow step that Gson fills from JSON; each annotation names the JSON key for
 * its field. The step carries its own list of ObjectDetailModel entries, and WorkFlowInfoModel
 * holds a list of these steps, so a parsed workflow forms a tree of info, then steps, then object
 * users. Every field is reached through a plain getter and setter.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class WorkFlowDetailModel extends BaseModel {

    @SerializedName("ClassCode")
    private String ClassCode;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Note")
    private String Note;
    @SerializedName("ObjectTypeID")
    private String ObjectTypeID;
    /**
     * Kept as the raw string from JSON; nothing in this class parses it as a date or time.
     */
    @SerializedName("ProcessAt")
    private String ProcessAt;
    /**
     * A primitive int, so when the key is absent it stays 0; this class states no unit for it.
     */
    @SerializedName("SLA")
    private int SLA;
    /**
     * Defaults to 0 when the key is absent; nothing here sorts or checks the steps by this value.
     */
    @SerializedName("Step")
    private int Step;
    @SerializedName("TotalProcessTime")
    private String TotalProcessTime;
    @SerializedName("WorkFlowInfoID")
    private String WorkFlowInfoID;
    @SerializedName("WorkFlowStatusID")
    private String WorkFlowStatusID;
    /**
     * A primitive, so an absent key leaves it false.
     */
    @SerializedName("IsOvertime")
    private boolean IsOvertime;

    /**
     * Has no SerializedName, so Gson's default naming reads it under the field name itself. The
     * initializer keeps it an empty list when the key is missing, but a JSON null or the setter
     * can still leave it null.
     */
    private List<ObjectDetailModel> TSObjectUser = new ArrayList<>();

    public String getClassCode() {
        return ClassCode;
    }

    public String getName() {
        return Name;
    }

    public String getNote() {
        return Note;
    }

    public String getObjectTypeID() {
        return ObjectTypeID;
    }

    public String getProcessAt() {
        return ProcessAt;
    }

    public int getSLA() {
        return SLA;
    }

    public int getStep() {
        return Step;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller change this model.
     */
    public List<ObjectDetailModel> getTSObjectUser() {
        return TSObjectUser;
    }

    public String getTotalProcessTime() {
        return TotalProcessTime;
    }

    public String getWorkFlowInfoID() {
        return WorkFlowInfoID;
    }

    public String getWorkFlowStatusID() {
        return WorkFlowStatusID;
    }

    /**
     * Follows the bean pattern for booleans, so the accessor pair is isOvertime and setOvertime,
     * without the field's leading "Is".
     */
    public boolean isOvertime() {
        return IsOvertime;
    }

    public void setClassCode(String classCode) {
        ClassCode = classCode;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setObjectTypeID(String objectTypeID) {
        ObjectTypeID = objectTypeID;
    }

    public void setOvertime(boolean overtime) {
        IsOvertime = overtime;
    }

    public void setProcessAt(String processAt) {
        ProcessAt = processAt;
    }

    public void setSLA(int SLA) {
        this.SLA = SLA;
    }

    public void setStep(int step) {
        Step = step;
    }

    /**
     * Stores the given reference as it is; null is accepted and later calls to the getter will
     * return it.
     */
    public void setTSObjectUser(List<ObjectDetailModel> TSObjectUser) {
        this.TSObjectUser = TSObjectUser;
    }

    public void setTotalProcessTime(String totalProcessTime) {
        TotalProcessTime = totalProcessTime;
    }

    public void setWorkFlowInfoID(String workFlowInfoID) {
        WorkFlowInfoID = workFlowInfoID;
    }

    public void setWorkFlowStatusID(String workFlowStatusID) {
        WorkFlowStatusID = workFlowStatusID;
    }
}
