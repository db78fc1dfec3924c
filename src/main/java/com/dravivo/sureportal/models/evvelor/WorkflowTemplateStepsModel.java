/*
 * Holds one workflow template step and its template tasks, mirroring WorkflowStepsModel except
 * that its list holds WorkflowTemplateTasksModel items. WorkflowTemplateGenerateModel reads its
 * six step fields to build a parent row but does not read the task list.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class WorkflowTemplateStepsModel {
    private String Id;

    private String NameValue;

    private int Protocol;

    private String ReturnToStep;

    private String NextStep;

    private int OrderValue;

    private ArrayList<WorkflowTemplateTasksModel> WorkflowTemplateTasks;

    /**
     * Arguments follow field order. protocol and orderValue are both int, so a swapped call still
     * compiles. The list is kept by reference, so later changes to it show through
     * getWorkflowTemplateTasks.
     */
    public WorkflowTemplateStepsModel(String id, String nameValue, int protocol, String returnToStep, String nextStep, int orderValue, ArrayList<WorkflowTemplateTasksModel> workflowTemplateTasks) {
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

    public ArrayList<WorkflowTemplateTasksModel> getWorkflowTemplateTasks() {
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

    public void setWorkflowTemplateTasks(ArrayList<WorkflowTemplateTasksModel> workflowTemplateTasks) {
        WorkflowTemplateTasks = workflowTemplateTasks;
    }

    /**
     * Leaves the task list null rather than empty, so code that iterates getWorkflowTemplateTasks
     * on such an instance has to check for null first.
     */
    public WorkflowTemplateStepsModel() {
    }
}
