/*
 * Describes one task in a workflow template: its assignee, department, operation code, duration,
 * signing flag, order, description and owning step. The full constructor sets all twelve fields at
 * once, while the empty constructor plus setters builds an instance piece by piece. Boolean
 * getters take the form isIs…, following the capitalized field names.
 */
package com.dravivo.sureportal.models.evvelor;

public class WorkflowTemplateTasksModel {
    private String Id;
    private boolean IsJobTitle;
    private String AssignTo;
    private String DepartmentId;
    private int Operation;
    /**
     * Stored as a float, so fractional durations are kept.
     */
    private float DurationValue;
    private boolean IsSignCa;
    private int OrderValue;
    private String Description;
    private String AssignToValue;
    private int JobTitleType;
    private String IdStep;

    /**
     * The twelve arguments must follow the field order. Several adjacent parameters share a type,
     * such as the int values operation and orderValue, so a swap still compiles.
     */
    public WorkflowTemplateTasksModel(String id, boolean isJobTitle, String assignTo, String departmentId, int operation, float durationValue, boolean isSignCa, int orderValue, String description, String assignToValue, int jobTitleType, String idStep) {
        Id = id;
        IsJobTitle = isJobTitle;
        AssignTo = assignTo;
        DepartmentId = departmentId;
        Operation = operation;
        DurationValue = durationValue;
        IsSignCa = isSignCa;
        OrderValue = orderValue;
        Description = description;
        AssignToValue = assignToValue;
        JobTitleType = jobTitleType;
        IdStep = idStep;
    }

    /**
     * Leaves the Strings null, the numbers 0 and the flags false until setters run.
     */
    public WorkflowTemplateTasksModel() {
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

    public int getOperation() {
        return Operation;
    }

    public int getOrderValue() {
        return OrderValue;
    }

    /**
     * Named isIsJobTitle because the field is IsJobTitle. Renaming the getter changes the property
     * name seen by any bean-style tool.
     */
    public boolean isIsJobTitle() {
        return IsJobTitle;
    }

    public boolean isIsSignCa() {
        return IsSignCa;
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

    public void setIsJobTitle(boolean isJobTitle) {
        IsJobTitle = isJobTitle;
    }

    public void setIsSignCa(boolean isSignCa) {
        IsSignCa = isSignCa;
    }

    public void setJobTitleType(int jobTitleType) {
        JobTitleType = jobTitleType;
    }

    public void setOperation(int operation) {
        Operation = operation;
    }

    public void setOrderValue(int orderValue) {
        OrderValue = orderValue;
    }
}
