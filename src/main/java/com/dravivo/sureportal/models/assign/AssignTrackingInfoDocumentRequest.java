package com.dravivo.sureportal.models.assign;

/**
 * Body of GetAssignTrackingInfoDocument: the document whose assignment is read.
 */
public class AssignTrackingInfoDocumentRequest {
    private String documentID;

    public AssignTrackingInfoDocumentRequest(String documentID) {
        this.documentID = documentID;
    }
}
