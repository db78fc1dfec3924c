/*
 * Wraps a PaginateDocumentsModel page with a message and an integer status, all returned
 * unchanged. Its Data field carries the count and the result list.
 */
package com.dravivo.sureportal.models.evvelor;

public class PaginateDocumentsResponseModel {
    private PaginateDocumentsModel Data;
    private String Message;
    private int Status;

    public PaginateDocumentsModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(PaginateDocumentsModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
