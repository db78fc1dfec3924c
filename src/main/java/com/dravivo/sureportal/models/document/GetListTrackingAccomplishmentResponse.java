/*
 * Response envelope whose Data holds TrackingAccomplishmentModel entries; unlike the other two
 * list responses, Message is typed as String, alongside an int Status.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class GetListTrackingAccomplishmentResponse {
    private String Message;
    private int Status;
    private List<TrackingAccomplishmentModel> Data;

    public List<TrackingAccomplishmentModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<TrackingAccomplishmentModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
