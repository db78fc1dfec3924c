/*
 * Wraps a single ID string for a driver-by-type request.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class DriverByTypeRequest {
    private String ID;

    public DriverByTypeRequest(String ID) {
        this.ID = ID;
    }
}
