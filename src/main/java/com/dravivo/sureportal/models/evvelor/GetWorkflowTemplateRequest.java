/*
 * Carries the id of the workflow template to fetch.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetWorkflowTemplateRequest {
    private String workflowTemplateId;

    /**
     * Takes the template id up front; it can be replaced later through setWorkflowTemplateId.
     */
    public GetWorkflowTemplateRequest(String workflowTemplateId) {
        this.workflowTemplateId = workflowTemplateId;
    }

    public String getWorkflowTemplateId() {
        return workflowTemplateId;
    }

    public void setWorkflowTemplateId(String workflowTemplateId) {
        this.workflowTemplateId = workflowTemplateId;
    }
}
