/*
 * Wraps one workflow template model with a text message and an integer status.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetWorkflowTemplateResponse {

    private GetWorkflowTemplateModel Data;
    private String Message;
    private int Status;

    // Acts as the setter for Data
    public void GetWorkflowTemplateModel(GetWorkflowTemplateModel data) {
        Data = data;
    }

    /**
     * Returns null until the Data-assigning method above has been called.
     */
    public GetWorkflowTemplateModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
