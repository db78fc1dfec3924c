/*
 * Holds a status code, message and int Data count, each with a getter and setter. The empty
 * constructor leaves Data at zero, so a zero count cannot be told apart from an unset one.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class CountPageResponse {
    private int Status;

    private String Message;

    private int Data;

    public CountPageResponse() {
    }

    public int getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(int data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
