/*
 * Wraps a list of revision history entries with a text message and an integer status, all passed
 * through unchanged.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class GetHistoriesWithRevisionResponse {

    private ArrayList<GetHistoriesWithRevisionModel> Data;
    private String Message;
    private int Status;

    /**
     * Returns the stored list itself rather than a copy; it is null until setData is called.
     */
    public ArrayList<GetHistoriesWithRevisionModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<GetHistoriesWithRevisionModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
