/*
 * Holds a result made of a boolean Data, a text Message and an integer Status.
 */
package com.dravivo.sureportal.models.evvelor;

public class CheckOtpResponse {
    /**
     * Data is a plain boolean here, so it reads false until it is set.
     */
    private boolean Data;

    private String Message;

    private int Status;

    public boolean isData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(boolean value) {
        this.Data = value;
    }

    public void setMessage(String value) {
        this.Message = value;
    }

    public void setStatus(int value) {
        this.Status = value;
    }
}
