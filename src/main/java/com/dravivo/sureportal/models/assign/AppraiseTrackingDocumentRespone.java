/*
 * Reply to an appraisal request holding a boolean Data result, a Message and an int Status, each
 * with a plain getter and setter.
 */
package com.dravivo.sureportal.models.assign;

public class AppraiseTrackingDocumentRespone {

    private boolean Data;
    private String Message;
    private int Status;

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
