/*
 * Mutable record of one workflow step: an id, a name, an int protocol, two strings for the return
 * and next steps, an order value and the step's WorkflowTasksModel list. It has only the implicit
 * no-argument constructor, so every field stays null or 0 until a setter runs.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class WorkflowStepsBSModel {
    private String Id;

    private String NameValue;

    private int Protocol;

    private String ReturnToStep;

    private String NextStep;

    private int OrderValue;

    /**
     * Null until setWorkflowTasks is called. The setter keeps the given list itself and the getter
     * hands that same list back, so edits made through either side are shared.
     */
    private ArrayList<WorkflowTasksModel> WorkflowTasks;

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

    public ArrayList<WorkflowTasksModel> getWorkflowTasks() {
        return WorkflowTasks;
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

    public void setWorkflowTasks(ArrayList<WorkflowTasksModel> workflowTasks) {
        WorkflowTasks = workflowTasks;
    }
}
