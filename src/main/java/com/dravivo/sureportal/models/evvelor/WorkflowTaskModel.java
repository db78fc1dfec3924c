/*
 * Describes one task inside a workflow step: whom it is assigned to and whether by job title, its
 * department, operation code, duration, sign flag, description, order value and the id of its
 * owning step. Instances come either from the twelve-argument constructor or from the empty
 * constructor followed by setters.
 */
package com.dravivo.sureportal.models.evvelor;

public class WorkflowTaskModel {
    private String Id;

    private boolean IsJobTitle;

    private String AssignTo;

    private String DepartmentId;

    private int Operation;

    private int DurationValue;

    private boolean IsSignCa;

    private String Description;

    private String AssignToValue;

    private int JobTitleType;

    /**
     * Stores the owning step's id as a string rather than as a reference to a step object.
     */
    private String IdStep;

    private int OrderValue;

    /**
     * The parameter order differs from the field order: orderValue comes eighth, after isSignCa
     * and before description. There are four int parameters (operation, durationValue, orderValue,
     * jobTitleType) and six String parameters. A positional call that swaps two of the same type,
     * such as durationValue and orderValue, still compiles but mixes up the values.
     */
    public WorkflowTaskModel(String id, boolean isJobTitle, String assignTo, String departmentId, int operation, int durationValue, boolean isSignCa, int orderValue, String description, String assignToValue, int jobTitleType, String idStep) {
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

    public int getDurationValue() {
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
     * Both boolean accessors repeat the Is prefix, as isIsJobTitle and isIsSignCa, because their
     * names are built from fields that already start with Is.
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

    public void setDurationValue(int durationValue) {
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

    /**
     * Leaves both booleans false, the ints 0 and the strings null.
     */
    public WorkflowTaskModel() {
    }
}
