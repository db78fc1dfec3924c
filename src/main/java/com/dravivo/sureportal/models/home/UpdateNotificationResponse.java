/*
 * Holds a notification update reply: a boolean result, an int status and a message of any type.
 * Without a constructor, the fields start as false, 0 and null.
 */
package com.dravivo.sureportal.models.home;

public class UpdateNotificationResponse {


    private boolean Data;
    private int Status;
    private Object Message;

    public boolean isData() {
        return Data;
    }

    public void setData(boolean data) {
        Data = data;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object message) {
        Message = message;
    }
}
