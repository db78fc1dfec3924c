/*
 * Wraps a status code, a message, a count and a boolean data flag, read through isData by the
 * boolean getter convention; the flag reads false until setData stores true.
 */
package com.dravivo.sureportal.models.smart_otp;

public class ResetPINResponse {
    private int Status;
    private String Message;
    private int Count;
    private boolean Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public int getCount() {
        return Count;
    }

    public boolean isData() {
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

    public void setData(boolean data) {
        Data = data;
    }
}
