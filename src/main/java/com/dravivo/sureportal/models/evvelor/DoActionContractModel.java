/*
 * Pairs a document id with a reason text, both set by the constructor; FinishActionRequest wraps
 * one instance of this.
 */
package com.dravivo.sureportal.models.evvelor;

public class DoActionContractModel {
    private String DocumentId;
    private String Reason;

    public DoActionContractModel(String documentId, String reason) {
        DocumentId = documentId;
        Reason = reason;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public String getReason() {
        return Reason;
    }

    public void setDocumentId(String value) {
        this.DocumentId = value;
    }

    public void setReason(String value) {
        this.Reason = value;
    }
}
