/*
 * Holds a status code, message and Data typed as Object, each settable; callers test Data for null
 * and cast it to the type they expect.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class CreatePersonalWorkFlowResponse {
    private int Status;

    private String Message;

    private Object Data;

    public CreatePersonalWorkFlowResponse() {
    }

    public Object getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(Object data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

}
