/*
 * Wraps a single MoveFileModel with a message and an integer status. This is the same data,
 * message and status shape the other response holders in this package use.
 */
package com.dravivo.sureportal.models.evvelor;

public class MoveFileResponse {
    private MoveFileModel Data;
    private String Message;
    private int Status;

    public MoveFileModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(MoveFileModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
