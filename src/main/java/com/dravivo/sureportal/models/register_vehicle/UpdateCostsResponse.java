/*
 * Response envelope for a cost update with a message, an int status and Data as a single string
 * rather than a list like the other responses.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class UpdateCostsResponse {
    private String Data;

    public String getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

    private String Message;
    private int Status;
}
