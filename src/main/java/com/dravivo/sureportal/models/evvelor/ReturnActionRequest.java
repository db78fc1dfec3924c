/*
 * Carries a document id, a reason, a step to return to and a list of supplement attachments. All
 * four are given to the single constructor and can be changed through setters.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.List;

public class ReturnActionRequest {
    private String DocumentId;
    private String Reason;
    private String ReturnToStep;

    /**
     * attachments keeps the same List reference the caller passed in, so later changes the caller
     * makes to that list are seen here, and a null list stays null.
     */
    private List<SupplementAttachmentsModel> attachments;

    public ReturnActionRequest(String documentId, String reason, String returnToStep, List<SupplementAttachmentsModel> attachments) {
        DocumentId = documentId;
        Reason = reason;
        ReturnToStep = returnToStep;
        this.attachments = attachments;
    }

    public List<SupplementAttachmentsModel> getAttachments() {
        return attachments;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public String getReason() {
        return Reason;
    }

    public String getReturnToStep() {
        return ReturnToStep;
    }

    public void setAttachments(List<SupplementAttachmentsModel> attachments) {
        this.attachments = attachments;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setReturnToStep(String returnToStep) {
        ReturnToStep = returnToStep;
    }
}
