/*
 * Holds one GetBookNumberModel as its data with a message and integer status, so the current and
 * minimum numbers are read through getData and are absent while it is null.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetBookNumberResponse {
    private GetBookNumberModel Data;
    private String Message;
    private int Status;

    public GetBookNumberModel getData() {
        return Data;
    }
    public String getMessage() {
        return Message;
    }
    public int getStatus() {
        return Status;
    }
    public void setData(GetBookNumberModel data) {
        Data = data;
    }
    public void setMessage(String message) {
        Message = message;
    }
    public void setStatus(int status) {
        Status = status;
    }
}
