/*
 * Wraps the result of a vehicle type query: an int status, a message and the list of VehicleType
 * items, all read through getters.
 */
package com.dravivo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class VehicleTypeResponse {
    private String Message;

    public ArrayList<VehicleType> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    private int Status;
    private ArrayList<VehicleType> Data;
}
