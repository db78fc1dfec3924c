/*
 * Holds a status code, message and boolean Data result, each settable; Data is a primitive, so an
 * unset value reads as false rather than null.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class CheckAttachmentResponse {
    private int Status;

    private String Message;

    private boolean Data;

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
