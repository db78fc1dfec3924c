/*
 * Flattens workflow steps and their tasks into one type, so steps and tasks can share a single
 * collection. The two step constructors, from ProcedureWorkflowStep and
 * ProcedureWorkflowTemplateStepsModel, set isParent to true and fill the name, type and step-link
 * fields. The two task constructors, from ProcedureWorkflowTask and
 * ProcedureWorkflowTemplateTasksModel, set isParent to false and fill the user, signing and
 * duration fields. In each case the other group is left at null, 0 or false, while ID and
 * SortOrder are filled by all four. The class is Parcelable and writes all seventeen fields in one
 * fixed order that the Parcel constructor mirrors.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureWorkflowParentAndChildModel implements Parcelable {
    /**
     * The step constructors fill Name and the three template-step links. The task constructors
     * fill WorkflowTemplateStepID, which ties a task to its step, plus the user fields.
     */
    private String ID, Name, WorkflowTemplateID, NextTemplateStepID, ReturnToTemplateStepID, WorkflowTemplateStepID,
            UserID, UserName, LoginName, UserAvatar;
    /**
     * SortOrder is set by every constructor. Type and ProcessType come only from steps, and
     * SignType only from tasks.
     */
    private int SortOrder, Type, ProcessType, SignType;
    /**
     * IsFirst and isParent differ only in capitalisation. IsFirst is exposed through isFirst and
     * setFirst, and isParent through isParent and setParent; both travel in the parcel as a byte.
     */
    private boolean IsFirst, isParent;
    /**
     * Copied from a task; step instances leave it at 0.0.
     */
    private double Duration;

    /**
     * The step's procedure ID is stored in WorkflowTemplateID, and its next and return step IDs go
     * into the template-named link fields. This lets steps from either source be read through the
     * same getters.
     */
    public ProcedureWorkflowParentAndChildModel(ProcedureWorkflowStep step) {
        ID = step.getID();
        SortOrder = step.getSortOrder();
        isParent = true;

        Name = step.getName();
        Type = step.getType();
        IsFirst = step.isFirst();
        WorkflowTemplateID = step.getProcedureID();
        NextTemplateStepID = step.getNextStepID();
        ReturnToTemplateStepID = step.getReturnToStepID();
        ProcessType = step.getProcessType();
    }

    /**
     * Each template step value is copied into the field of the same name, with isIsFirst feeding
     * IsFirst.
     */
    public ProcedureWorkflowParentAndChildModel(ProcedureWorkflowTemplateStepsModel step) {
        ID = step.getID();
        SortOrder = step.getSortOrder();
        isParent = true;

        Name = step.getName();
        Type = step.getType();
        IsFirst = step.isIsFirst();
        WorkflowTemplateID = step.getWorkflowTemplateID();
        NextTemplateStepID = step.getNextTemplateStepID();
        ReturnToTemplateStepID = step.getReturnToTemplateStepID();
        ProcessType = step.getProcessType();
    }

    /**
     * The task's workflow step ID is stored in WorkflowTemplateStepID, the same field the template
     * task constructor fills, so children from either source link to their step the same way.
     */
    public ProcedureWorkflowParentAndChildModel(ProcedureWorkflowTask task) {
        ID = task.getID();
        SortOrder = task.getSortOrder();
        isParent = false;

        UserID = task.getUserID();
        UserName = task.getUserName();
        SignType = task.getSignType();
        Duration = task.getDuration();
        WorkflowTemplateStepID = task.getWorkflowStepID();
        LoginName = task.getUserName();
        UserAvatar = task.getUserAvatar();
    }

    /**
     * Copies the template task's user, sign type, duration, step link, login name and avatar field
     * by field.
     */
    public ProcedureWorkflowParentAndChildModel(ProcedureWorkflowTemplateTasksModel task) {
        ID = task.getID();
        SortOrder = task.getSortOrder();
        isParent = false;

        UserID = task.getUserID();
        UserName = task.getUserName();
        SignType = task.getSignType();
        Duration = task.getDuration();
        WorkflowTemplateStepID = task.getWorkflowTemplateStepID();
        LoginName = task.getLoginName();
        UserAvatar = task.getUserAvatar();
    }

    /**
     * Reads the seventeen values in writeToParcel's order, Name first and UserAvatar last, which
     * is not the order the fields are declared. Both methods must change together, or every value
     * after the change lands in the wrong field.
     */
    public ProcedureWorkflowParentAndChildModel(Parcel in) {
        Name = in.readString();
        Type = in.readInt();
        // Booleans are stored as a byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        IsFirst = in.readByte() != 0;
        WorkflowTemplateID = in.readString();
        NextTemplateStepID = in.readString();
        ReturnToTemplateStepID = in.readString();
        ProcessType = in.readInt();
        UserID = in.readString();
        UserName = in.readString();
        SignType = in.readInt();
        // Must be readDouble to match writeDouble, because an int read would take only four of the
        // double's eight bytes and shift everything after it.
        Duration = in.readDouble();
        WorkflowTemplateStepID = in.readString();
        LoginName = in.readString();
        ID = in.readString();
        SortOrder = in.readInt();
        isParent = in.readByte() != 0;
        UserAvatar = in.readString();
    }

    public double getDuration() {
        return Duration;
    }

    public String getID() {
        return ID;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getName() {
        return Name;
    }

    public String getNextTemplateStepID() {
        return NextTemplateStepID;
    }

    public int getProcessType() {
        return ProcessType;
    }

    public String getReturnToTemplateStepID() {
        return ReturnToTemplateStepID;
    }

    public int getSignType() {
        return SignType;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public int getType() {
        return Type;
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

    public String getWorkflowTemplateID() {
        return WorkflowTemplateID;
    }

    public String getWorkflowTemplateStepID() {
        return WorkflowTemplateStepID;
    }

    public boolean isFirst() {
        return IsFirst;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setDuration(double duration) {
        Duration = duration;
    }

    public void setFirst(boolean first) {
        IsFirst = first;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNextTemplateStepID(String nextTemplateStepID) {
        NextTemplateStepID = nextTemplateStepID;
    }

    /**
     * Changes the kind without clearing the other kind's fields, so a caller switching kinds must
     * fill the matching fields itself.
     */
    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setProcessType(int processType) { ProcessType = processType; }

    public void setReturnToTemplateStepID(String returnToTemplateStepID) {
        ReturnToTemplateStepID = returnToTemplateStepID;
    }

    public void setSignType(int signType) { SignType = signType; }

    public void setSortOrder(int sortOrder) { SortOrder = sortOrder; }

    public void setType(int type) { Type = type; }

    public void setUserAvatar(String userAvatar) { UserAvatar = userAvatar; }

    public void setUserID(String userID) { UserID = userID; }

    public void setUserName(String userName) { UserName = userName; }

    public void setWorkflowTemplateID(String workflowTemplateID) {
        WorkflowTemplateID = workflowTemplateID;
    }

    public void setWorkflowTemplateStepID(String workflowTemplateStepID) {
        WorkflowTemplateStepID = workflowTemplateStepID;
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<ProcedureWorkflowParentAndChildModel> CREATOR = new Creator<ProcedureWorkflowParentAndChildModel>() {
        @Override
        public ProcedureWorkflowParentAndChildModel createFromParcel(Parcel in) { return new ProcedureWorkflowParentAndChildModel(in); }

        @Override
        public ProcedureWorkflowParentAndChildModel[] newArray(int size) { return new ProcedureWorkflowParentAndChildModel[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    /**
     * This write order is the parcel format that the Parcel constructor reads back field for
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeInt(Type);
        dest.writeByte((byte) (IsFirst ? 1 : 0));
        dest.writeString(WorkflowTemplateID);
        dest.writeString(NextTemplateStepID);
        dest.writeString(ReturnToTemplateStepID);
        dest.writeInt(ProcessType);
        dest.writeString(UserID);
        dest.writeString(UserName);
        dest.writeInt(SignType);
        dest.writeDouble(Duration);
        dest.writeString(WorkflowTemplateStepID);
        dest.writeString(LoginName);
        dest.writeString(ID);
        dest.writeInt(SortOrder);
        dest.writeByte((byte) (isParent ? 1 : 0));
        dest.writeString(UserAvatar);
    }
}
