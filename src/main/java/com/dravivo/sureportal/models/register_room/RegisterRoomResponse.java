/*
 * Reports an operation's boolean outcome in Data, together with a message and an integer status;
 * all three are read-only.
 */
package com.dravivo.sureportal.models.register_room;

public class RegisterRoomResponse {
    private boolean Data;
    private String Message;
    private int Status;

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
