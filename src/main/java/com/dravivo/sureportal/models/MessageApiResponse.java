/*
 * Carries a Message, an int Status and a Data payload typed as Object. Callers must cast or
 * inspect Data before they can use its contents.
 */
package com.dravivo.sureportal.models;

public class MessageApiResponse
{
    private Object Data;
    private String Message;
    private int Status;

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }


}
