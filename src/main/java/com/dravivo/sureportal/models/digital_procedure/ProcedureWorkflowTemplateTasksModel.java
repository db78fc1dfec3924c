/*
 * Describes one task slot in a workflow template step. A slot has the assigned user's ID, user
 * name, login name and avatar, a sign type code, a duration, a sort order, the owning template
 * step's ID and an isParent flag. ProcedureWorkflowTemplateStepsModel nests a list of these in its
 * own parcel through CREATOR. The Parcel constructor and writeToParcel handle the same ten values
 * in the same order, and it can also be built empty and filled by setters.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureWorkflowTemplateTasksModel implements Parcelable {
    private String ID;
    private String UserID;
    private String UserName;
    private int SignType;
    /**
     * Duration is a double here while ProcedureWorkflowTask keeps an int. Turning a template
     * duration into a task duration needs a cast that drops the fraction, so 1.5 becomes 1.
     */
    private double Duration;
    private int SortOrder;
    private String WorkflowTemplateStepID;
    private String LoginName;
    private boolean isParent;
    private String UserAvatar;

    /**
     * Leaves strings null, Duration 0.0, SignType and SortOrder 0 and isParent false.
     */
    public ProcedureWorkflowTemplateTasksModel() {
    }

    public ProcedureWorkflowTemplateTasksModel(Parcel in) {
        ID = in.readString();
        UserID = in.readString();
        UserName = in.readString();
        SignType = in.readInt();
        // Must pair with writeDouble in writeToParcel; a read of a different width here would
        // shift every value after it.
        Duration = in.readDouble();
        SortOrder = in.readInt();
        WorkflowTemplateStepID = in.readString();
        LoginName = in.readString();
        // Any nonzero byte reads as true; the write side only writes 1 or 0.
        isParent = in.readByte() != 0;
        UserAvatar = in.readString();
    }

    public static final Creator<ProcedureWorkflowTemplateTasksModel> CREATOR = new Creator<ProcedureWorkflowTemplateTasksModel>() {
        @Override
        public ProcedureWorkflowTemplateTasksModel createFromParcel(Parcel in) {
            return new ProcedureWorkflowTemplateTasksModel(in);
        }

        @Override
        public ProcedureWorkflowTemplateTasksModel[] newArray(int size) {
            return new ProcedureWorkflowTemplateTasksModel[size];
        }
    };

    public double getDuration() {
        return Duration;
    }

    public String getID() {
        return ID;
    }

    public String getLoginName() {
        return LoginName;
    }

    public int getSignType() {
        return SignType;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public String getUserAvatar() {
        return UserAvatar;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getWorkflowTemplateStepID() {
        return WorkflowTemplateStepID;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setDuration(double duration) {
        Duration = duration;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setSignType(int signType) {
        SignType = signType;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public void setUserAvatar(String userAvatar) {
        UserAvatar = userAvatar;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setWorkflowTemplateStepID(String workflowTemplateStepID) {
        WorkflowTemplateStepID = workflowTemplateStepID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in constructor order, with Duration as a double and isParent as a byte; the flags
     * argument i is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ID);
        parcel.writeString(this.UserID);
        parcel.writeString(this.UserName);
        parcel.writeInt(this.SignType);
        parcel.writeDouble(this.Duration);
        parcel.writeInt(this.SortOrder);
        parcel.writeString(this.WorkflowTemplateStepID);
        parcel.writeString(this.LoginName);
        parcel.writeByte((byte) (this.isParent ? 1 : 0));
        parcel.writeString(this.UserAvatar);
    }
}
