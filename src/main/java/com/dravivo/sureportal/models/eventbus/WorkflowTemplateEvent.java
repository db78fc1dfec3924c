/*
 * Wraps one workflow template model; the getter, named after the field, returns the same object
 * the constructor received, without copying it or checking it for null.
 */
package com.dravivo.sureportal.models.eventbus;

import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplateModel;

public class WorkflowTemplateEvent {
    private GetWorkflowTemplateModel getWorkflowTemplateModel;

    public WorkflowTemplateEvent(GetWorkflowTemplateModel getWorkflowTemplateModel) {
        this.getWorkflowTemplateModel = getWorkflowTemplateModel;
    }

    public GetWorkflowTemplateModel getGetWorkflowTemplateModel() {
        return getWorkflowTemplateModel;
    }
}
