/*
 * Pairs a status code and message with a list of Vehicle objects. getData returns the stored list
 * itself, which is null if it was never filled.
 */
package com.dravivo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class VehicleByTypeResponse {
    private int Status;
    private String Message;
    private ArrayList<Vehicle> Data;

    public ArrayList<com.dravivo.sureportal.models.register_vehicle.Vehicle> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
