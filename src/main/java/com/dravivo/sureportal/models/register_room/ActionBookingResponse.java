/*
 * Carries a Message, an int Status and a boolean Data. With no setters, they keep null, 0 and
 * false unless filled from outside this class.
 */
package com.dravivo.sureportal.models.register_room;

public class ActionBookingResponse {
    private String Message;
    private int Status;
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
