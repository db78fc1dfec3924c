/*
 * Pairs a status code and message with a list of VehicleDriver objects, all exposed through
 * getters only.
 */
package com.dravivo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class VehicleDriverReponse {

    private int Status;
    private String Message;
    private ArrayList<com.dravivo.sureportal.models.register_vehicle.VehicleDriver> Data;

    public ArrayList<VehicleDriver> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
