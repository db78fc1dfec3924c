/*
 * Pairs a status code and message with a single VehicleBookingModel. The fields have only getters
 * and start as 0 and null.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class VehicleBookingResponse {
    private int Status;
    private String Message;
    private VehicleBookingModel Data;

    public VehicleBookingModel getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
