/*
 * Holds a result made of an untyped Data value, a Message and an integer Status.
 */
package com.dravivo.sureportal.models.evvelor;

public class CrudDocumentResponse {
    /**
     * Data is declared as Object, so callers must check its runtime type before casting it.
     */
    private Object Data;

    private String Message;

    private int Status;

    public Object getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(Object value) {
        this.Data = value;
    }

    public void setMessage(String value) {
        Message = value;
    }

    public void setStatus(int value) {
        Status = value;
    }
}
