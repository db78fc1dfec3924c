/*
 * Holds the data for one supplement action: a document id, a reason text and a list of
 * SupplementAttachmentsModel entries. All three are set together through the constructor and can
 * be replaced later through the setters.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.List;

public class SupplementActionRequest {
    private String documentId;

    private String reason;

    private List<SupplementAttachmentsModel> attachments;

    /**
     * Keeps the attachments list reference as given, without copying it, so later changes to the
     * caller's list also show through getAttachments.
     */
    public SupplementActionRequest(String documentId, String reason, List<SupplementAttachmentsModel> attachments) {
        this.documentId = documentId;
        this.reason = reason;
        this.attachments = attachments;
    }

    public List<SupplementAttachmentsModel> getAttachments() {
        return attachments;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getReason() {
        return reason;
    }

    public void setAttachments(List<SupplementAttachmentsModel> attachments) {
        this.attachments = attachments;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
