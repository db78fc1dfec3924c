package com.dravivo.sureportal.models.login;

/**
 * Decrypted reply of the ForgotPassword call. Status 1 is success and 0 unauthorised; Data 1 means done.
 */
public class ForgotPasswordResponeModel {
    private int Status;
    private String Message;
    private int Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public int getData() {
        return Data;
    }
}
