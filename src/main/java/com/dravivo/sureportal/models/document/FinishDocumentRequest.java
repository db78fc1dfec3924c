/*
 * Carries two lists of string IDs, one for documents and one for departments; the constructor
 * stores both references as given, without copying, and the setters replace either one.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class FinishDocumentRequest {
    private List<String> lstDocID;
    private List<String> lstDeptID;

    public List<String> getLstDeptID() {
        return lstDeptID;
    }

    public List<String> getLstDocID() {
        return lstDocID;
    }

    public void setLstDeptID(List<String> lstDeptID) {
        this.lstDeptID = lstDeptID;
    }

    public void setLstDocID(List<String> lstDocID) {
        this.lstDocID = lstDocID;
    }

    public FinishDocumentRequest(List<String> lstDocID, List<String> lstDeptID) {
        this.lstDocID = lstDocID;
        this.lstDeptID = lstDeptID;
    }
}
