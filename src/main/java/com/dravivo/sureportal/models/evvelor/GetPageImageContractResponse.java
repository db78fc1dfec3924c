/*
 * Wraps a single page image model, not a list, with a text message and an integer status.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetPageImageContractResponse {
    private GetPageImageContractModel Data;
    private String Message;
    private int Status;

    /**
     * Returns null until setData has been called.
     */
    public GetPageImageContractModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(GetPageImageContractModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
