/*
 * Bundles a document ID, a content string and a list of user-department pairs into one transfer
 * request, filled by the constructor and adjustable through setters.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class TransferDocumentRequest {


    private String documentID;
    private String content;
    private List<TransferUserDeptModel> lstTransfer;

    /**
     * The parameter names differ from the field names: documentTrackingID goes into documentID and
     * lstData into lstTransfer. The list is kept by reference, so changing it after construction
     * changes the request.
     */
    public TransferDocumentRequest(String documentTrackingID, String contentTransfer, List<TransferUserDeptModel> lstData) {
        this.documentID = documentTrackingID;
        this.content = contentTransfer;
        this.lstTransfer = lstData;
    }

    public String getContent() {
        return content;
    }

    public String getDocumentID() {
        return documentID;
    }

    public List<TransferUserDeptModel> getLstTransfer() {
        return lstTransfer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public void setLstTransfer(List<TransferUserDeptModel> lstTransfer) {
        this.lstTransfer = lstTransfer;
    }
}
