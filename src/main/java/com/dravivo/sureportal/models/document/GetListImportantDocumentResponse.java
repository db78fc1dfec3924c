/*
 * Response envelope holding an untyped Message, an integer Status code and a Data list of
 * ImportantDocumentModel entries, passed through getters and setters unchanged.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class GetListImportantDocumentResponse {
    private Object Message;
    private int Status;
    private List<ImportantDocumentModel> Data;

    public List<ImportantDocumentModel> getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ImportantDocumentModel> data) {
        Data = data;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
