/*
 * Wraps one DataModel object, not a list, with a Message string and an int Status. Each accessor
 * only reads or replaces its own field.
 */
package com.dravivo.sureportal.models.home;

public class ListFilterDocumentReponseModel {

    private DataModel Data;
    private String Message;
    private int Status;

    public DataModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(DataModel data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
