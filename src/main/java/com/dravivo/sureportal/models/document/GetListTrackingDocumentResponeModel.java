/*
 * Holds a response that carries a list of TrackingDocumentModel items with a message and an
 * integer status; it has no logic, and any field never assigned stays null, or 0 for Status.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class GetListTrackingDocumentResponeModel {
    private List<TrackingDocumentModel> Data;
    private String Message;
    private int Status;

    public List<TrackingDocumentModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<TrackingDocumentModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
