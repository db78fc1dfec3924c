/*
 * Wraps a status code, message and list of DigitalSignatureCountModel entries, each with a getter
 * and setter. setData keeps the caller's list reference, and the list is null until it is set.
 */
package com.dravivo.sureportal.models.digital_procedure;

import java.util.List;

public class LeftNavigationDigitalSignatureCountModel {
    private int Status;

    private String Message;

    private List<DigitalSignatureCountModel> Data;

    public List<DigitalSignatureCountModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<DigitalSignatureCountModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
