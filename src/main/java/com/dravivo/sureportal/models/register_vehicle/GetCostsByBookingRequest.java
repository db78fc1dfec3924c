/*
 * Wraps one ID string sent to fetch the costs of a booking, with a getter and setter.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class GetCostsByBookingRequest {
    public GetCostsByBookingRequest(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    private String ID;
}
