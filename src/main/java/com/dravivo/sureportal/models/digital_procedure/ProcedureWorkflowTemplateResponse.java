/*
 * Pairs an int status and a string message with one ProcedureWorkflowTemplateModel as Data. It has
 * getters and setters but, unlike the template it holds, does not implement Parcelable.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureWorkflowTemplateResponse {
    private int Status;
    private String Message;
    private ProcedureWorkflowTemplateModel Data;

    public ProcedureWorkflowTemplateModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ProcedureWorkflowTemplateModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
