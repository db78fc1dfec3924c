/*
 * Bundles a vehicle type, department and from/to dates as strings for a vehicle check; the fields
 * are set once and have no getters.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class CheckVehicleRequest {
    private String VehicleTypeID, DepartmentID, FromDate, ToDate;

    public CheckVehicleRequest(String vehicleTypeID, String departmentID, String fromDate, String toDate) {
        VehicleTypeID = vehicleTypeID;
        DepartmentID = departmentID;
        FromDate = fromDate;
        ToDate = toDate;
    }
}
