/*
 * Pairs an organization ID with a room ID, both fixed at construction and with no accessors.
 */
package com.dravivo.sureportal.models.register_room;

public class RoomRequest {
    private String OrgID;
    private String RoomID;

    public RoomRequest(String orgID, String roomID) {
        OrgID = orgID;
        RoomID = roomID;
    }
}
