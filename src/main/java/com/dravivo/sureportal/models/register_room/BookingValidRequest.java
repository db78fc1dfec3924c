/*
 * Request body with a booking ID, room ID, date range and recurrence pattern. All are set once by
 * the constructor and never read back here.
 */
package com.dravivo.sureportal.models.register_room;

public class BookingValidRequest {
    private String ID;
    private String RoomID;
    private String FromDate;
    private String ToDate;
    private RecurrencePattern RecurrencePattern;

    public BookingValidRequest(String ID
            , String roomID
            , String fromDate
            , String toDate
            , com.dravivo.sureportal.models.register_room.RecurrencePattern recurrencePattern) {
        this.ID = ID;
        RoomID = roomID;
        FromDate = fromDate;
        ToDate = toDate;
        RecurrencePattern = recurrencePattern;
    }

}
