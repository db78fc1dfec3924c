/*
 * Envelope around a single BookingModel in Data, plus Message and Status. It has getters only.
 */
package com.dravivo.sureportal.models.register_room;

public class GetBookingResponse {
    private BookingModel Data;
    private String Message;
    private int Status;

    public BookingModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
