/*
 * Request body whose only field, documentID, is serialized by both appraise-tracking list calls.
 */
package com.dravivo.sureportal.models.assign;

/**
 * Body of GetListAppraiseTrackingDocument and GetListAppraiseExtendTrackingDocument.
 */
public class ListAppraiseTrackingDocumentRequest {
    private String documentID;

    public ListAppraiseTrackingDocumentRequest(String documentID) {
        this.documentID = documentID;
    }
}
