package com.dravivo.sureportal.models.assign;

/**
 * Body of ReturnDocument from the review screen: the document and the reason.
 */
public class ReturnDocumentRequest {
    private String documentID;
    private String content;

    public ReturnDocumentRequest(String documentID, String content) {
        this.documentID = documentID;
        this.content = content;
    }
}
