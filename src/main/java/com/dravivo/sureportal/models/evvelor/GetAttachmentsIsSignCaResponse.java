/*
 * Pairs a list of text/value entries with a message and integer status; the list is typed as List,
 * so any List implementation may be set, and getData returns that same object.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.List;

public class GetAttachmentsIsSignCaResponse {
    private List<GetAttachmentsIsSignCaModel> Data;
    private String Message;
    private int Status;

    public List<GetAttachmentsIsSignCaModel> getData() {
        return Data;
    }
    public String getMessage() {
        return Message;
    }
    public int getStatus() {
        return Status;
    }
    public void setData(List<GetAttachmentsIsSignCaModel> data) {
        Data = data;
    }
    public void setMessage(String message) {
        Message = message;
    }
    public void setStatus(int status) {
        Status = status;
    }
}
