/*
 * Carries a status code, message and boolean Data result; Data is a primitive, so it reads false
 * when never set.
 */
package com.dravivo.sureportal.models.digital_document;

public class RenviVelActionResponse {
    private int Status;

    private String Message;

    private boolean Data;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public boolean isData() {
        return Data;
    }


}
