/*
 * Wraps a list of CountDocumentsByStatusModel items along with a Message and an integer Status.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.List;

public class CountDocumentsByStatusResponse {
    /**
     * Data is null until it is set; an empty list and a missing list are different values here.
     */
    private List<CountDocumentsByStatusModel> Data;

    private String Message;

    private int Status;

    public List<CountDocumentsByStatusModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<CountDocumentsByStatusModel> Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
