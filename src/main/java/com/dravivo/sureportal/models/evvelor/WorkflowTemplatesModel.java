/*
 * Describes a workflow template: an id, a display name, and a list of steps. The steps list is
 * untyped, so callers must cast or inspect each element themselves.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.List;

public class WorkflowTemplatesModel {

    private String Id;
    private String NameValue;
    /**
     * The wildcard List<?> means elements read as Object and nothing but null can be added through
     * this reference. The setter accepts a list of any element type.
     */
    private List<?> WorkflowTemplateSteps;

    public String getId() {
        return Id;
    }

    public String getNameValue() {
        return NameValue;
    }

    public List<?> getWorkflowTemplateSteps() {
        return WorkflowTemplateSteps;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setNameValue(String nameValue) {
        NameValue = nameValue;
    }

    public void setWorkflowTemplateSteps(List<?> workflowTemplateSteps) {
        WorkflowTemplateSteps = workflowTemplateSteps;
    }
}
