/*
 * Mutable holder for three strings, a document id, a reason and a forward target, set together by
 * the constructor and readable or replaceable one at a time afterwards; nothing is validated, so
 * null values pass through unchanged.
 */
package com.dravivo.sureportal.models.evvelor;

public class ForwardActionRequest {
    private String DocumentId;
    private String Reason;
    private String ForwardTo;

    /**
     * Arguments run id, reason, target; there is no no-argument constructor, so each instance
     * starts with all three supplied.
     */
    public ForwardActionRequest(String documentId, String reason, String forwardTo) {
        DocumentId = documentId;
        Reason = reason;
        ForwardTo = forwardTo;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public String getForwardTo() {
        return ForwardTo;
    }

    public String getReason() {
        return Reason;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public void setForwardTo(String forwardTo) {
        ForwardTo = forwardTo;
    }

    public void setReason(String reason) {
        Reason = reason;
    }
}
