/*
 * Carries one procedure workflow template id as a public final string; nothing checks it for null
 * or empty.
 */
package com.dravivo.sureportal.models.eventbus;

public class ProcedureWorkflowTemplateEvent {
    public final String procedureWorkflowTemplateID;

    public ProcedureWorkflowTemplateEvent(String procedureWorkflowTemplateID) {
        this.procedureWorkflowTemplateID = procedureWorkflowTemplateID;
    }
}
