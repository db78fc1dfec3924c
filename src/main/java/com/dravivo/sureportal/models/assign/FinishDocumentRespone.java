/*
 * Holds a response with a boolean Data result, a Message and an integer Status. Unset fields
 * default to false, null and 0.
 */
package com.dravivo.sureportal.models.assign;

public class FinishDocumentRespone {
    private boolean Data;
    private String Message;
    private int Status;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public boolean isData() {
        return Data;
    }

    public void setData(boolean data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
