/*
 * Flattens workflow steps and tasks into one Parcelable row type so they can be passed between
 * Android components. Step constructors fill the step fields and set isParent to true; task
 * constructors fill the task fields and set it to false, leaving the other kind's fields null, 0
 * or false. writeToParcel and the Parcel constructor move all twenty-two fields in the same fixed
 * order, and CREATOR hands that constructor to Android when a row is unparceled.
 */
package com.dravivo.sureportal.models.evvelor;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkflowTemplateGenerateModel implements Parcelable {
    private String NameValue;
    private int Protocol;
    private String ReturnToStep;
    private String NextStep;
    private boolean IsJobTitle;
    private String AssignTo;
    private String DepartmentId;
    private int Operation;
    private float DurationValue;
    private boolean IsSignCa;
    private String Description;
    private String AssignToValue;
    private int JobTitleType;
    private boolean IsProcessed;
    private String Id;
    private int OrderValue;
    /**
     * Set only by the GetWorkflowStepsModel constructor and by the task-detail constructor, which
     * takes it as an argument. The other two source constructors leave it null.
     */
    private String StepStatus;
    /**
     * Lowercase, unlike the other fields. It is true only when the row is built from
     * WorkflowTemplateStepsModel or GetWorkflowStepsModel, and the no-argument constructor leaves
     * it false.
     */
    private boolean isParent;
    private String Reason;
    private String IdStep;
    private String ActionColor;
    private String TaskProcessColor;

    public String getActionColor() {
        return ActionColor;
    }

    public String getAssignTo() {
        return AssignTo;
    }

    public String getAssignToValue() {
        return AssignToValue;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getDescription() {
        return Description;
    }

    public float getDurationValue() {
        return DurationValue;
    }

    public String getId() {
        return Id;
    }

    public String getIdStep() {
        return IdStep;
    }

    public int getJobTitleType() {
        return JobTitleType;
    }

    public String getNameValue() {
        return NameValue;
    }

    public String getNextStep() {
        return NextStep;
    }

    public int getOperation() {
        return Operation;
    }

    public int getOrderValue() {
        return OrderValue;
    }

    public int getProtocol() {
        return Protocol;
    }

    public String getReason() {
        return Reason;
    }

    public String getReturnToStep() {
        return ReturnToStep;
    }

    public String getStepStatus() {
        return StepStatus;
    }

    public String getTaskProcessColor() {
        return TaskProcessColor;
    }

    /**
     * These boolean accessors drop the Is prefix that the source models' isIsJobTitle style keeps,
     * so callers use isJobTitle, isSignCa, isProcessed and isParent here.
     */
    public boolean isJobTitle() {
        return IsJobTitle;
    }

    public boolean isParent() {
        return isParent;
    }

    public boolean isProcessed() {
        return IsProcessed;
    }

    public boolean isSignCa() {
        return IsSignCa;
    }

    public void setActionColor(String actionColor) {
        ActionColor = actionColor;
    }

    public void setAssignTo(String assignTo) {
        AssignTo = assignTo;
    }

    public void setAssignToValue(String assignToValue) {
        AssignToValue = assignToValue;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDurationValue(float durationValue) {
        DurationValue = durationValue;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIdStep(String idStep) {
        IdStep = idStep;
    }

    public void setJobTitle(boolean jobTitle) {
        IsJobTitle = jobTitle;
    }

    public void setJobTitleType(int jobTitleType) {
        JobTitleType = jobTitleType;
    }

    public void setNameValue(String nameValue) {
        NameValue = nameValue;
    }

    public void setNextStep(String nextStep) {
        NextStep = nextStep;
    }

    public void setOperation(int operation) {
        Operation = operation;
    }

    public void setOrderValue(int orderValue) {
        OrderValue = orderValue;
    }

    /**
     * Like the other boolean setters here (setProcessed, setSignCa, setJobTitle), it is named
     * without the Is prefix.
     */
    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setProcessed(boolean processed) {
        IsProcessed = processed;
    }

    public void setProtocol(int protocol) {
        Protocol = protocol;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setReturnToStep(String returnToStep) {
        ReturnToStep = returnToStep;
    }

    public void setSignCa(boolean signCa) {
        IsSignCa = signCa;
    }

    public void setStepStatus(String stepStatus) {
        StepStatus = stepStatus;
    }

    public void setTaskProcessColor(String taskProcessColor) {
        TaskProcessColor = taskProcessColor;
    }

    public WorkflowTemplateGenerateModel() {
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor must read back exactly. A
     * Parcel carries no field names, so adding, removing or reordering one write without the same
     * change to the reads shifts every later value into the wrong field. Booleans go out as one
     * byte each, 1 for true and 0 for false. Null strings survive the round trip because
     * writeString and readString carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.NameValue);
        dest.writeInt(this.Protocol);
        dest.writeString(this.ReturnToStep);
        dest.writeString(this.NextStep);
        dest.writeByte(this.IsJobTitle ? (byte) 1 : (byte) 0);
        dest.writeString(this.AssignTo);
        dest.writeString(this.DepartmentId);
        dest.writeInt(this.Operation);
        dest.writeFloat(this.DurationValue);
        dest.writeByte(this.IsSignCa ? (byte) 1 : (byte) 0);
        dest.writeString(this.Description);
        dest.writeString(this.AssignToValue);
        dest.writeInt(this.JobTitleType);
        dest.writeByte(this.IsProcessed ? (byte) 1 : (byte) 0);
        dest.writeString(this.Id);
        dest.writeInt(this.OrderValue);
        dest.writeString(this.StepStatus);
        dest.writeByte(this.isParent ? (byte) 1 : (byte) 0);
        dest.writeString(this.Reason);
        dest.writeString(this.IdStep);
        dest.writeString(this.ActionColor);
        dest.writeString(this.TaskProcessColor);
    }

    /**
     * Builds a parent row from a template step by copying its six step fields. The step's
     * WorkflowTemplateTasks list is not read, so any tasks need rows of their own built through
     * the WorkflowTemplateTasksModel constructor.
     */
    public WorkflowTemplateGenerateModel(WorkflowTemplateStepsModel model) {
        this.Id = model.getId();
        this.OrderValue = model.getOrderValue();
        this.NameValue = model.getNameValue();
        this.Protocol = model.getProtocol();
        this.ReturnToStep = model.getReturnToStep();
        this.NextStep = model.getNextStep();
        this.isParent = true;
    }

    /**
     * Same as the template-step constructor but also copies the step's status. Only these seven
     * values are read from the source.
     */
    public WorkflowTemplateGenerateModel(GetWorkflowStepsModel model) {
        this.Id = model.getId();
        this.OrderValue = model.getOrderValue();
        this.NameValue = model.getNameValue();
        this.Protocol = model.getProtocol();
        this.ReturnToStep = model.getReturnToStep();
        this.NextStep = model.getNextStep();
        this.StepStatus = model.getStepStatus();
        this.isParent = true;
    }

    /**
     * Builds a child row from a template task, copying its assignment, department, job-title,
     * operation, duration, sign, description and order fields, plus the owning step's id into
     * IdStep. IsProcessed is set false, so a row from this constructor starts unprocessed. The
     * step fields, StepStatus, Reason and both colors stay null.
     */
    public WorkflowTemplateGenerateModel(WorkflowTemplateTasksModel model) {
        this.Id = model.getId();
        this.OrderValue = model.getOrderValue();
        this.IsJobTitle = model.isIsJobTitle();
        this.AssignTo = model.getAssignTo();
        this.DepartmentId = model.getDepartmentId();
        this.Operation = model.getOperation();
        this.DurationValue = model.getDurationValue();
        this.IsSignCa = model.isIsSignCa();
        this.Description = model.getDescription();
        this.AssignToValue = model.getAssignToValue();
        this.JobTitleType = model.getJobTitleType();
        this.IsProcessed = false;
        this.isParent = false;
        this.IdStep = model.getIdStep();
    }

    /**
     * Builds a child row from a task detail, copying all twelve of its fields; StepStatus comes
     * from the caller because the detail has none. IdStep, DepartmentId, IsJobTitle and
     * JobTitleType do not exist in the detail, so they stay null, null, false and 0; for example,
     * getIdStep on such a row returns null.
     */
    public WorkflowTemplateGenerateModel(WorkflowTasksDetailModel model, String stepStatus) {
        this.Id = model.getId();
        this.OrderValue = model.getOrderValue();
        this.AssignTo = model.getAssignTo();
        this.Operation = model.getOperation();
        this.DurationValue = model.getDurationValue();
        this.IsSignCa = model.isIsSignCa();
        this.Description = model.getDescription();
        this.AssignToValue = model.getAssignToValue();
        this.StepStatus = stepStatus;
        this.IsProcessed = model.isIsProcessed();
        this.Reason = model.getReason();
        this.isParent = false;
        this.ActionColor = model.getActionColor();
        this.TaskProcessColor = model.getTaskProcessColor();
    }

    /**
     * Reads the twenty-two values in exactly writeToParcel's order. Each boolean is restored with
     * readByte() != 0, so a written 1 becomes true and 0 becomes false.
     */
    public WorkflowTemplateGenerateModel(Parcel in) {
        this.NameValue = in.readString();
        this.Protocol = in.readInt();
        this.ReturnToStep = in.readString();
        this.NextStep = in.readString();
        this.IsJobTitle = in.readByte() != 0;
        this.AssignTo = in.readString();
        this.DepartmentId = in.readString();
        this.Operation = in.readInt();
        this.DurationValue = in.readFloat();
        this.IsSignCa = in.readByte() != 0;
        this.Description = in.readString();
        this.AssignToValue = in.readString();
        this.JobTitleType = in.readInt();
        this.IsProcessed = in.readByte() != 0;
        this.Id = in.readString();
        this.OrderValue = in.readInt();
        this.StepStatus = in.readString();
        this.isParent = in.readByte() != 0;
        this.Reason = in.readString();
        this.IdStep = in.readString();
        this.ActionColor = in.readString();
        this.TaskProcessColor = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling, so it has to stay public,
     * static and named exactly this. createFromParcel delegates to the Parcel constructor, and
     * newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<WorkflowTemplateGenerateModel> CREATOR = new Creator<WorkflowTemplateGenerateModel>() {
        @Override
        public WorkflowTemplateGenerateModel createFromParcel(Parcel source) {
            return new WorkflowTemplateGenerateModel(source);
        }

        @Override
        public WorkflowTemplateGenerateModel[] newArray(int size) {
            return new WorkflowTemplateGenerateModel[size];
        }
    };
}
