package com.dravivo.sureportal.models.evvelor;

/**
 * Body of receive-action: the document id.
 */
public class ReceiveActionRequest {
    private String documentId;

    public ReceiveActionRequest(String documentId) {
        this.documentId = documentId;
    }
}
