package com.dravivo.sureportal.models.evvelor;

/**
 * Body of document-task: the document id.
 */
public class DocumentTaskRequest {
    private String documentId;

    public DocumentTaskRequest(String documentId) {
        this.documentId = documentId;
    }
}
