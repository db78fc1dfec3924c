/*
 * Carries one task's detail with its progress data: assignment, operation code, a float duration,
 * sign flag, description and order value. It also holds whether the task has been processed, a
 * reason string, and two color strings for the task's process state and its action. It is filled
 * only through setters, and a WorkflowTemplateGenerateModel constructor copies all twelve of its
 * fields into a row.
 */
package com.dravivo.sureportal.models.evvelor;

public class WorkflowTasksDetailModel {
    private String Id;
    private boolean IsProcessed;
    private String AssignTo;
    private int Operation;
    /**
     * Float here, matching WorkflowTemplateGenerateModel.DurationValue, so copying into that row
     * keeps fractions such as 1.5. WorkflowTasksModel stores a duration of the same name as int.
     */
    private float DurationValue;
    private boolean IsSignCa;
    private String Description;
    private String AssignToValue;
    private int OrderValue;
    /**
     * Both color fields are plain strings that are passed unchanged into
     * WorkflowTemplateGenerateModel; their format is not checked here.
     */
    private String TaskProcessColor;
    private String ActionColor;
    private String Reason;

    public String getActionColor() {
        return ActionColor;
    }

    public String getAssignTo() {
        return AssignTo;
    }

    public String getAssignToValue() {
        return AssignToValue;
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

    public int getOperation() {
        return Operation;
    }

    public int getOrderValue() {
        return OrderValue;
    }

    public String getReason() {
        return Reason;
    }

    public String getTaskProcessColor() {
        return TaskProcessColor;
    }

    /**
     * Returns false until setIsProcessed(true) is called, since the field starts at the boolean
     * default.
     */
    public boolean isIsProcessed() {
        return IsProcessed;
    }

    public boolean isIsSignCa() {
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

    public void setDescription(String description) {
        Description = description;
    }

    public void setDurationValue(float durationValue) {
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

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setTaskProcessColor(String taskProcessColor) {
        TaskProcessColor = taskProcessColor;
    }
}
