package com.dravivo.sureportal.models.assign;

/**
 * Decrypted reply of SendMail. Data is true when the mail was sent.
 */
public class SendMailRespone {

    private int Status;
    private String Message;
    private boolean Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isData() {
        return Data;
    }
}
