/*
 * Wraps a status code, a message, a count and a single GetConfigModel as Data; getData returns
 * null until setData runs, and reading the model's fields through that null throws
 * NullPointerException.
 */
package com.dravivo.sureportal.models.smart_otp;

public class GetConfigResponse {
    private int Status;
    private String Message;
    private GetConfigModel Data;
    private int Count;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public GetConfigModel getData() {
        return Data;
    }

    public int getCount() {
        return Count;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setData(GetConfigModel data) {
        Data = data;
    }

    public void setCount(int count) {
        Count = count;
    }
}
