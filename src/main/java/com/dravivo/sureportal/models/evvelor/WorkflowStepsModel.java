/*
 * Holds one workflow step with the same step fields as WorkflowStepsModel's sibling
 * WorkflowStepsBSModel, but its task list holds WorkflowTaskModel items and is named
 * WorkflowTemplateTasks. An instance is filled in one call through the seven-argument constructor,
 * or built empty and filled through the setters.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class WorkflowStepsModel {
    private String Id;

    private String NameValue;

    private int Protocol;

    private String ReturnToStep;

    private String NextStep;

    private int OrderValue;

    /**
     * Holds WorkflowTaskModel items, not the WorkflowTemplateTasksModel items that
     * WorkflowTemplateStepsModel keeps under the same field name.
     */
    private ArrayList<WorkflowTaskModel> WorkflowTemplateTasks;

    /**
     * Arguments follow field order. protocol and orderValue are both int, so a call that swaps
     * them still compiles but stores each value in the other field. The list is kept by reference,
     * not copied.
     */
    public WorkflowStepsModel(String id, String nameValue, int protocol, String returnToStep, String nextStep, int orderValue, ArrayList<WorkflowTaskModel> workflowTemplateTasks) {
        Id = id;
        NameValue = nameValue;
        Protocol = protocol;
        ReturnToStep = returnToStep;
        NextStep = nextStep;
        OrderValue = orderValue;
        WorkflowTemplateTasks = workflowTemplateTasks;
    }

    public String getId() {
        return Id;
    }

    public String getNameValue() {
        return NameValue;
    }

    public String getNextStep() {
        return NextStep;
    }

    public int getOrderValue() {
        return OrderValue;
    }

    public int getProtocol() {
        return Protocol;
    }

    public String getReturnToStep() {
        return ReturnToStep;
    }

    public ArrayList<WorkflowTaskModel> getWorkflowTemplateTasks() {
        return WorkflowTemplateTasks;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setNameValue(String nameValue) {
        NameValue = nameValue;
    }

    public void setNextStep(String nextStep) {
        NextStep = nextStep;
    }

    public void setOrderValue(int orderValue) {
        OrderValue = orderValue;
    }

    public void setProtocol(int protocol) {
        Protocol = protocol;
    }

    public void setReturnToStep(String returnToStep) {
        ReturnToStep = returnToStep;
    }

    public void setWorkflowTemplateTasks(ArrayList<WorkflowTaskModel> workflowTemplateTasks) {
        WorkflowTemplateTasks = workflowTemplateTasks;
    }

    /**
     * Leaves the strings and the task list null and both ints 0.
     */
    public WorkflowStepsModel() {
    }
}
