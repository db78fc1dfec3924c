/*
 * Wraps a single DataInfoDocument with a message and an integer status; Message is typed Object,
 * so callers must check its runtime type before treating it as text.
 */
package com.dravivo.sureportal.models.document;

public class InfoDocumentResponeModel {
    private DataInfoDocument Data;
    private Object Message;
    private int Status;

    public DataInfoDocument getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(DataInfoDocument data) {
        Data = data;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
