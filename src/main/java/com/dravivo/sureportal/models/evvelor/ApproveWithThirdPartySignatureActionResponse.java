/*
 * Plain holder for the status, message and payload of a signing-action reply, with a getter and
 * setter for each.
 */
package com.dravivo.sureportal.models.evvelor;

/**
 * Reply of the *-and-sign-action calls: the status (1 = success) and the server's message.
 */
public class ApproveWithThirdPartySignatureActionResponse {
    private int Status;
    private String Message;
    /**
     * Typed as Object, so a caller must check its runtime type before casting it.
     */
    private Object Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        Data = data;
    }
}
