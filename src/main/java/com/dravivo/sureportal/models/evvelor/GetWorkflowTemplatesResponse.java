/*
 * Wraps a list of WorkflowTemplatesModel entries with a text message and an integer status, all
 * passed through unchanged.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class GetWorkflowTemplatesResponse {
    private ArrayList<WorkflowTemplatesModel> Data;
    private String Message;
    private int Status;

    /**
     * Returns the stored list itself rather than a copy; it is null until setData is called.
     */
    public ArrayList<WorkflowTemplatesModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<WorkflowTemplatesModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
