/*
 * Pairs a document ID with an edit department ID; the only constructor requires both values, and
 * either can be replaced later through its setter.
 */
package com.dravivo.sureportal.models.document;

public class GetListProcessHistoryDocumentRequest {
    private String documentID;
    private String editDeptID;

    public String getDocumentID() {
        return documentID;
    }

    public String getEditDeptID() {
        return editDeptID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public void setEditDeptID(String editDeptID) {
        this.editDeptID = editDeptID;
    }

    public GetListProcessHistoryDocumentRequest(String documentID, String editDeptID) {
        this.documentID = documentID;
        this.editDeptID = editDeptID;
    }


}
