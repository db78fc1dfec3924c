/*
 * Wraps a status code, a message, a count and a String data value in plain fields; unset ints read
 * 0, unset strings read null, and no method validates or converts any value.
 */
package com.dravivo.sureportal.models.smart_otp;

public class GetOtpResponse {
    private int Status;
    private String Data;
    private String Message;
    private int Count;

    public int getStatus() {
        return Status;
    }

    public String getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getCount() {
        return Count;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setCount(int count) {
        Count = count;
    }
}
