/*
 * Holds the outcome of an add call: an int status code, a message of any type and a string
 * payload, each set and read through plain accessors.
 */
package com.dravivo.sureportal.models.document;

public class AddAuthorizeResponse {

    private String Data;
    private Object Message;
    private int Status;


    public String getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
