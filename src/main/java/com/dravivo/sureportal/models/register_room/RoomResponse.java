/*
 * Wraps a single Room with a message and an integer status, exposed only through getters.
 */
package com.dravivo.sureportal.models.register_room;

public class RoomResponse {
    private Room Data;
    private String Message;
    private int Status;

    public Room getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
