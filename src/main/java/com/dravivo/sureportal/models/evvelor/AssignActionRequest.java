package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

/**
 * Body of assign-action: the document, the comment, the chosen processors and the type.
 */
public class AssignActionRequest {
    private String documentId;
    private String comment;
    private ArrayList<String> assignTo;
    private String type;

    public AssignActionRequest(String documentId, String comment, ArrayList<String> assignTo, String type) {
        this.documentId = documentId;
        this.comment = comment;
        this.assignTo = assignTo;
        this.type = type;
    }
}
