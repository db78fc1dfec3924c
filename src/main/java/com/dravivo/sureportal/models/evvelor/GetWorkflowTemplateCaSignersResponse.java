/*
 * Wraps a list of WorkflowTemplateCaSignersModel entries with a text message and an integer
 * status, all passed through unchanged.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class GetWorkflowTemplateCaSignersResponse {
    private ArrayList<WorkflowTemplateCaSignersModel> Data;
    private String Message;
    private int Status;

    /**
     * Returns the stored list itself, so edits made through it change this object; it is null
     * until setData is called.
     */
    public ArrayList<WorkflowTemplateCaSignersModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<WorkflowTemplateCaSignersModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
