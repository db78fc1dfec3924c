/*
 * Describes one workflow step: its id, a name, the next step and a step to return to, an integer
 * order, an integer protocol, a status kept as text and the list of its tasks. Each value passes
 * through its getter and setter unchanged, with no check that the order or protocol falls in any
 * range.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class GetWorkflowStepsModel {
    private String Id;
    private String NameValue;
    /**
     * NextStep and ReturnToStep are plain strings, not references to other step objects, so
     * nothing here checks that they match an existing step.
     */
    private String NextStep;
    /**
     * OrderValue is a plain int that defaults to 0; this class does not sort steps by it or check
     * it for duplicates.
     */
    private int OrderValue;
    private int Protocol;
    private String ReturnToStep;
    private String StepStatus;
    /**
     * Stays null until setWorkflowTasks is called, and the getter returns that same list.
     */
    private ArrayList<WorkflowTasksDetailModel> WorkflowTasks;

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

    public String getStepStatus() {
        return StepStatus;
    }

    public ArrayList<WorkflowTasksDetailModel> getWorkflowTasks() {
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

    public void setStepStatus(String stepStatus) {
        StepStatus = stepStatus;
    }

    public void setWorkflowTasks(ArrayList<WorkflowTasksDetailModel> workflowTasks) {
        WorkflowTasks = workflowTasks;
    }
}
