/*
 * Wraps a list of text/value pairs with a message string and an integer status. Every setter
 * stores its argument unchanged, and Status reads as 0 until it is set.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.List;

public class LoadPersonalSignatureResponse {
    private List<LoadPersonalSignatureModel> Data;
    private String Message;
    private int Status;

    public List<LoadPersonalSignatureModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<LoadPersonalSignatureModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
