/*
 * Groups an action string, a DocumentContractModel, a document-set string and a
 * GetWorkflowTemplateModel into one object. There is no constructor, so each of the four fields
 * stays null until its setter is called.
 */
package com.dravivo.sureportal.models.evvelor;

public class CrudDocumentRequest {
    private String action;
    private DocumentContractModel documentContract;
    private String documentSet;
    /**
     * The workflow template travels alongside the document contract as a separate object rather
     * than inside it.
     */
    private GetWorkflowTemplateModel workflowTemplateContract;

    public String getAction() {
        return action;
    }

    public DocumentContractModel getDocumentContract() {
        return documentContract;
    }

    public String getDocumentSet() {
        return documentSet;
    }

    public GetWorkflowTemplateModel getWorkflowTemplateContract() {
        return workflowTemplateContract;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDocumentContract(DocumentContractModel documentContract) {
        this.documentContract = documentContract;
    }

    public void setDocumentSet(String documentSet) {
        this.documentSet = documentSet;
    }

    public void setWorkflowTemplateContract(GetWorkflowTemplateModel workflowTemplateContract) {
        this.workflowTemplateContract = workflowTemplateContract;
    }
}
