/*
 * Holds a status code, a message and a String data value, with no count field, through plain
 * getters and setters; Status reads 0 until set.
 */
package com.dravivo.sureportal.models.stationery;

public class ApproveRegistrationResponse {
    private int Status;
    private String Message;
    private String Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public String getData() {
        return Data;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setData(String data) {
        Data = data;
    }
}
