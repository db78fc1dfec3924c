/*
 * Wraps a task result: an integer status, a message kept as an untyped Object, and the MyTaskObj
 * data. All three stay at their defaults (0 or null) until set.
 */
package com.dravivo.sureportal.models.home;

public class MyTaskResponse {

    private MyTaskObj Data;
    private Object Message;
    private int Status;

    public MyTaskObj getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(MyTaskObj data) {
        Data = data;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
