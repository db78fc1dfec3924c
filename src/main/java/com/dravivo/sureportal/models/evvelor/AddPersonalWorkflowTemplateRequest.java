package com.dravivo.sureportal.models.evvelor;

/**
 * Body of add-personal-workflow-template: the book and document type the template is saved for,
 * and the template itself.
 */
public class AddPersonalWorkflowTemplateRequest {
    private String bookId;
    private String documentTypeId;
    private GetWorkflowTemplateModel workflowTemplateContract;

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public void setWorkflowTemplateContract(GetWorkflowTemplateModel workflowTemplateContract) {
        this.workflowTemplateContract = workflowTemplateContract;
    }
}
