package com.dravivo.sureportal.models.evvelor;

/**
 * Body of delete-action: the document id.
 */
public class DeleteActionRequest {
    private String documentId;

    public DeleteActionRequest(String documentId) {
        this.documentId = documentId;
    }
}
