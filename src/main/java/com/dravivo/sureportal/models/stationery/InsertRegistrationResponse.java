/*
 * Holds a reply made of a message, an integer status and a boolean Data flag; an instance that was
 * never filled reports null, 0 and false.
 */
package com.dravivo.sureportal.models.stationery;

public class InsertRegistrationResponse {
    private String Message;
    private int Status;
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
