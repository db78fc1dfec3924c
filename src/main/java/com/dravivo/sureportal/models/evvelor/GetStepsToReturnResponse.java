/*
 * Wraps a list of Text and Value entries with a text message and an integer status, all passed
 * through unchanged.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class GetStepsToReturnResponse {
    private ArrayList<GetStepsToReturnModel> Data;
    private String Message;
    private int Status;

    /**
     * Returns the stored list itself rather than a copy; it is null until setData is called.
     */
    public ArrayList<GetStepsToReturnModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<GetStepsToReturnModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
