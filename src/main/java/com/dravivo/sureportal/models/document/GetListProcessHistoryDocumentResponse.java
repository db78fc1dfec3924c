/*
 * Response envelope like the important-document one, except that Data holds
 * ProcessHistoryDocumentModel entries; Message stays an untyped Object and Status an int.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class GetListProcessHistoryDocumentResponse {
    private Object Message;
    private int Status;
    private List<ProcessHistoryDocumentModel> Data;

    public List<ProcessHistoryDocumentModel> getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ProcessHistoryDocumentModel> data) {
        Data = data;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
