/*
 * Holds one task within a workflow step and carries it through an Android Parcel. A task has the
 * assigned user's ID, name and avatar, a sign type code, a created value kept as a string, an
 * integer duration, a sort order, the owning step's ID and a completion flag.
 * ProcedureWorkflowStep nests a list of these through CREATOR, so this type's parcel layout is
 * also part of the step's layout.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureWorkflowTask implements Parcelable {
    private String ID;
    private String UserID;
    private int SignType;
    private String Created;
    private int Duration;
    private int SortOrder;
    private String WorkflowStepID;
    private boolean IsCompleted;
    private String UserName;
    private String UserAvatar;

    /**
     * Reads the ten values in the order writeToParcel writes them. IsCompleted is the only byte,
     * between WorkflowStepID and UserName, so moving it on one side alone would misalign every
     * value after it.
     */
    public ProcedureWorkflowTask(Parcel in) {
        ID = in.readString();
        UserID = in.readString();
        SignType = in.readInt();
        Created = in.readString();
        Duration = in.readInt();
        SortOrder = in.readInt();
        WorkflowStepID = in.readString();
        // Any nonzero byte means completed; writeToParcel only ever writes 1 or 0.
        IsCompleted = in.readByte() != 0;
        UserName = in.readString();
        UserAvatar = in.readString();
    }

    public static final Creator<ProcedureWorkflowTask> CREATOR = new Creator<ProcedureWorkflowTask>() {
        @Override
        public ProcedureWorkflowTask createFromParcel(Parcel in) {
            return new ProcedureWorkflowTask(in);
        }

        @Override
        public ProcedureWorkflowTask[] newArray(int size) {
            return new ProcedureWorkflowTask[size];
        }
    };

    public String getCreated() {
        return this.Created;
    }

    public int getDuration() {
        return this.Duration;
    }

    public String getID() {
        return this.ID;
    }

    public int getSignType() {
        return this.SignType;
    }

    public int getSortOrder() {
        return this.SortOrder;
    }

    public String getUserAvatar() {
        return this.UserAvatar;
    }

    public String getUserID() {
        return this.UserID;
    }

    public String getUserName() {
        return this.UserName;
    }

    public String getWorkflowStepID() {
        return this.WorkflowStepID;
    }

    public void setCompleted(boolean completed) {
        this.IsCompleted = completed;
    }

    public void setCreated(String created) {
        this.Created = created;
    }

    public void setDuration(int duration) {
        this.Duration = duration;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setSignType(int signType) {
        this.SignType = signType;
    }

    public void setSortOrder(int sortOrder) {
        this.SortOrder = sortOrder;
    }

    public void setUserAvatar(String userAvatar) {
        this.UserAvatar = userAvatar;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public void setWorkflowStepID(String workflowStepID) {
        this.WorkflowStepID = workflowStepID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Created is written as a plain string, so it keeps whatever format the caller stored; the
     * flags argument i is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ID);
        parcel.writeString(this.UserID);
        parcel.writeInt(this.SignType);
        parcel.writeString(this.Created);
        parcel.writeInt(this.Duration);
        parcel.writeInt(this.SortOrder);
        parcel.writeString(this.WorkflowStepID);
        parcel.writeByte((byte) (this.IsCompleted ? 1 : 0));
        parcel.writeString(this.UserName);
        parcel.writeString(this.UserAvatar);
    }
}
