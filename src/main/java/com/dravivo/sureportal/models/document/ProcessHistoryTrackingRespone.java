/*
 * Wraps a list of ProcessHistoryTrackingModel entries with a message and an integer status; it is
 * a plain holder, so Data stays null and Status 0 until assigned.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class ProcessHistoryTrackingRespone {
    private List<ProcessHistoryTrackingModel> Data;
    private String Message;
    private int Status;

    public List<ProcessHistoryTrackingModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ProcessHistoryTrackingModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
