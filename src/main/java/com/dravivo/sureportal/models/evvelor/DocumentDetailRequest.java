package com.dravivo.sureportal.models.evvelor;

/**
 * Body of document-detail: the document id.
 */
public class DocumentDetailRequest {
    private String documentId;

    public DocumentDetailRequest(String documentId) {
        this.documentId = documentId;
    }
}
