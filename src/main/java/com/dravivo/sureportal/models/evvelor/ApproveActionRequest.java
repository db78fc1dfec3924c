package com.dravivo.sureportal.models.evvelor;

/**
 * Body of the approve, reject, check, revoke, sign and viza actions: the document and the reason.
 */
public class ApproveActionRequest {
    private String documentId;
    private String reason;

    public ApproveActionRequest(String documentId, String reason) {
        this.documentId = documentId;
        this.reason = reason;
    }
}
