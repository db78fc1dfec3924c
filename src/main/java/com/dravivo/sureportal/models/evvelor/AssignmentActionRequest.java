package com.dravivo.sureportal.models.evvelor;

import java.util.List;

/**
 * Body of transfer-action: the document, the processors, a note and the time allowed in days.
 */
public class AssignmentActionRequest {
    private String documentId;
    private List<String> processors;
    private String note;
    private int days;

    public AssignmentActionRequest(String documentId, List<String> processors, String note, int days) {
        this.documentId = documentId;
        this.processors = processors;
        this.note = note;
        this.days = days;
    }
}
