/*
 * Wraps a status code, a message and one CurrentUserStationeryModel as Data; getData returns null
 * when Data was never set, so departments and regions must be read after a null check.
 */
package com.dravivo.sureportal.models.stationery;

public class CurrentUserStationeryResponse {
    private int Status;
    private String Message;
    private CurrentUserStationeryModel Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public CurrentUserStationeryModel getData() {
        return Data;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setData(CurrentUserStationeryModel data) {
        Data = data;
    }
}
