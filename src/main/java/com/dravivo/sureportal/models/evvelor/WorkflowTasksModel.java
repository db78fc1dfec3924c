/*
 * Holds one task entry of the kind kept in WorkflowStepsBSModel's task list: id, processed flag,
 * assignee, operation code, an int duration, sign flag, description and order value. Every value
 * is set through setters on an empty object.
 */
package com.dravivo.sureportal.models.evvelor;

public class WorkflowTasksModel {
    private String Id;
    private boolean IsProcessed;
    private String AssignTo;
    private int Operation;
    /**
     * Int here, while WorkflowTasksDetailModel and WorkflowTemplateGenerateModel keep the duration
     * as a float. Moving a value from them into this field with an (int) cast drops the fraction,
     * so 1.5 becomes 1.
     */
    private int DurationValue;
    private boolean IsSignCa;
    private String Description;
    private int OrderValue;

    public String getAssignTo() {
        return AssignTo;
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

    public int getOperation() {
        return Operation;
    }

    public int getOrderValue() {
        return OrderValue;
    }

    public boolean isIsProcessed() {
        return IsProcessed;
    }

    public boolean isIsSignCa() {
        return IsSignCa;
    }

    public void setAssignTo(String assignTo) {
        AssignTo = assignTo;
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

    public void setIsProcessed(boolean isProcessed) {
        IsProcessed = isProcessed;
    }

    public void setIsSignCa(boolean isSignCa) {
        IsSignCa = isSignCa;
    }

    public void setOperation(int operation) {
        Operation = operation;
    }

    public void setOrderValue(int orderValue) {
        OrderValue = orderValue;
    }
}
