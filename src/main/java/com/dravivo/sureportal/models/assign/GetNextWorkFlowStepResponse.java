/*
 * Holds a response whose Data is a list of NextWorkFlowStepModel entries, alongside a Message and
 * an integer Status.
 */
package com.dravivo.sureportal.models.assign;

import java.util.List;

public class GetNextWorkFlowStepResponse {
    /**
     * Null until set, so callers must not assume an empty list.
     */
    private List<NextWorkFlowStepModel> Data;
    private String Message;
    private int Status;

    public List<NextWorkFlowStepModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<NextWorkFlowStepModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
