/*
 * Carries a single category id, kept in its ID field, for a vehicle type request.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class VehicleTypeRequest {
    private String ID;

    public String getID() {
        return ID;
    }

    public VehicleTypeRequest(String categoryId) {
        ID = categoryId;
    }
}
