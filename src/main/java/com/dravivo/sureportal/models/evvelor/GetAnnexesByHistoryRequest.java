/*
 * Carries a document id and a history id as strings, both given at construction and replaceable
 * through setters; no check is made that either is present.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetAnnexesByHistoryRequest {
    private String documentId;
    private String historyId;

    /**
     * Document id comes first, then history id; both are strings, so swapped arguments still
     * compile.
     */
    public GetAnnexesByHistoryRequest(String documentId, String historyId) {
        this.documentId = documentId;
        this.historyId = historyId;
    }

    public String getDocumentId() {
        return documentId;
    }
    public String getHistoryId() {
        return historyId;
    }
    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }
    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }
}
