/*
 * Wraps one DocumentDetailModel as Data, along with a Message and an integer Status.
 */
package com.dravivo.sureportal.models.evvelor;

public class DocumentDetailResponse {
    private DocumentDetailModel Data;

    private String Message;

    private int Status;

    public DocumentDetailModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(DocumentDetailModel Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
