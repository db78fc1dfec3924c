/*
 * Read-only response envelope with a message, an int status and a list of VehicleLocation; it has
 * getters but no setters.
 */
package com.dravivo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class LocationResponse {
    private String Message;
    private int Status;

    public ArrayList<VehicleLocation> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    private ArrayList<VehicleLocation> Data;
}
