/*
 * Wraps one RegisterRoomChart with a message and an integer status, read only through getters.
 */
package com.dravivo.sureportal.models.register_room;

public class RegisterRoomChartResponse {
    private RegisterRoomChart Data;
    private String Message;
    private int Status;

    public RegisterRoomChart getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
