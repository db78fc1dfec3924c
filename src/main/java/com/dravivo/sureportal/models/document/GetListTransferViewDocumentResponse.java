/*
 * Wraps a list of ListTransferViewDocumentModel rows with a message and an integer status in a
 * plain getter and setter holder; unassigned fields stay null, and Status defaults to 0.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class GetListTransferViewDocumentResponse {

    private List<ListTransferViewDocumentModel> Data;
    private String Message;
    private int Status;

    public List<ListTransferViewDocumentModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ListTransferViewDocumentModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
