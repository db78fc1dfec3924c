/*
 * Holds a room name, title and description as final strings, so an instance cannot change after
 * construction.
 */
package com.dravivo.sureportal.models.eventbus;

public class RegisterRoomSumaryEvent {
    private final String RoomName;

    private final String Title;

    private final String Description;

    /**
     * Arguments map in order to room name, title and description; none is checked for null.
     */
    public RegisterRoomSumaryEvent(String roomName,String title, String description) {
        RoomName = roomName;
        Title = title;
        Description = description;
    }

    public String getDescription() {
        return Description;
    }

    public String getRoomName() {
        return RoomName;
    }

    public String getTitle() {
        return Title;
    }
}
