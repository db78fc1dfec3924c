/*
 * Carries one booking ID, set by the constructor and not read back here.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class VehicleBookingRequest {
    private String ID;
    public VehicleBookingRequest(String ID) {
        this.ID = ID;
    }

}
