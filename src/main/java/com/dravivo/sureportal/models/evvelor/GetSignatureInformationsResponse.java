/*
 * Wraps a list of signature information entries with a text message and an integer status, and
 * uses the List interface rather than ArrayList.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.List;

public class GetSignatureInformationsResponse {
    private List<GetSignatureInformationsModel> Data;
    private String Message;
    private int Status;

    /**
     * Returns the stored list itself; it is null until setData is called.
     */
    public List<GetSignatureInformationsModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<GetSignatureInformationsModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
