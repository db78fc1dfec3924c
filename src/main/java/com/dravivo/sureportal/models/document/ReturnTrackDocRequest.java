/*
 * Pairs a document ID with a content string; it matches ReturnDocRequest except that the text
 * field is named content, so the two are not interchangeable wherever field names matter.
 */
package com.dravivo.sureportal.models.document;

public class ReturnTrackDocRequest {
    private String documentID;
    private String content;

    public ReturnTrackDocRequest(String documentID, String content){
        this.documentID = documentID;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }
}
