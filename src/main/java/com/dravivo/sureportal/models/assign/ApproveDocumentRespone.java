/*
 * Reply to an approval holding a boolean Data result, a Message and an int Status, with plain
 * getters and setters.
 */
package com.dravivo.sureportal.models.assign;

public class ApproveDocumentRespone {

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
