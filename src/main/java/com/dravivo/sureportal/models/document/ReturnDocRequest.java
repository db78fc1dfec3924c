/*
 * Pairs a document ID with a comment string for a return request; the only constructor takes both,
 * and neither value is checked, so null or empty text is stored as is.
 */
package com.dravivo.sureportal.models.document;

public class ReturnDocRequest {
    private String documentID;
    private String comment;

    public ReturnDocRequest(String documentID, String comment){
        this.documentID = documentID;
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }
}
