/*
 * Carries a status code, a message, a count and an integer data value in plain fields with getters
 * and setters and no other logic; a field never set keeps its Java default, 0 for the ints and
 * null for the message.
 */
package com.dravivo.sureportal.models.smart_otp;

public class ChangePINResponse {
    private int Status;
    private String Message;
    private int Count;
    private int Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public int getCount() {
        return Count;
    }

    public int getData() {
        return Data;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setData(int data) {
        Data = data;
    }
}
