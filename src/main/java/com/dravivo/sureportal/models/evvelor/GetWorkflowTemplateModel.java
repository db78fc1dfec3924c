/*
 * Holds one workflow template: its id, a name value, a list of template steps, and two more text
 * fields for a current user name and a key. Every value passes through its getter and setter
 * unchanged.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class GetWorkflowTemplateModel {

    /**
     * currentUserName and key are named in lower camel case, unlike the other fields, and are
     * separate values that nothing here derives from the rest.
     */
    private String currentUserName;
    private String Id;
    private String key;
    private String NameValue;
    /**
     * Stays null until setWorkflowTemplateSteps is called, and the getter returns that same list.
     */
    private ArrayList<WorkflowTemplateStepsModel> WorkflowTemplateSteps;

    public String getCurrentUserName() {
        return currentUserName;
    }

    public String getId() {
        return Id;
    }

    public String getKey() {
        return key;
    }

    public String getNameValue() {
        return NameValue;
    }

    public ArrayList<WorkflowTemplateStepsModel> getWorkflowTemplateSteps() {
        return WorkflowTemplateSteps;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNameValue(String nameValue) {
        NameValue = nameValue;
    }

    public void setWorkflowTemplateSteps(ArrayList<WorkflowTemplateStepsModel> workflowTemplateSteps) {
        WorkflowTemplateSteps = workflowTemplateSteps;
    }
}
