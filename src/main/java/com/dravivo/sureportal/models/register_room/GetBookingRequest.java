/*
 * Holds one booking ID, set at construction, with no getter.
 */
package com.dravivo.sureportal.models.register_room;

public class GetBookingRequest {
    private String ID;

    public GetBookingRequest(String ID) {
        this.ID = ID;
    }
}
