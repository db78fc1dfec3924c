/*
 * Pairs a status code and message with a list of VehicleBookingModel objects. With only getters,
 * Data stays null unless filled reflectively, and getData returns that same list reference.
 */
package com.dravivo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class VehicleBookingsResponse {
    private String Message;
    private int Status;
    private ArrayList<com.dravivo.sureportal.models.register_vehicle.VehicleBookingModel> Data;

    public ArrayList<VehicleBookingModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
