/*
 * Envelope for a categorized tracking list reply: a message, an integer status and a list of
 * CategorizeTrackingModel entries, each read and written only through its accessor.
 */
package com.dravivo.sureportal.models.assign;

import java.util.List;

public class ListCategorizeTrackingRespone {

    private String Message;
    private int Status;
    private List<CategorizeTrackingModel> Data;

    public List<CategorizeTrackingModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Stores the list reference itself. A list that is never set reads as null, not as an empty
     * list.
     */
    public void setData(List<CategorizeTrackingModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

}
