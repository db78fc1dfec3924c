/*
 * Envelope holding a list of BookingModel in Data, plus Message and Status, each with a getter and
 * setter.
 */
package com.dravivo.sureportal.models.register_room;

import java.util.List;

public class GetBookingsResponse {
    private List<BookingModel> Data;
    private String Message;
    private int Status;

    public void setData(List<BookingModel> data) {
        Data = data;
    }

    /**
     * Returns the stored list reference, which stays null until setData is called or the field is
     * filled from outside.
     */
    public List<BookingModel> getData() {
        return Data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getMessage() {
        return Message;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getStatus() {
        return Status;
    }


}
