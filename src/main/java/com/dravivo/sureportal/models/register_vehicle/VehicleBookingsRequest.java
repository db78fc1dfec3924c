/*
 * Bundles FromDate and ToDate strings, a location ID, a vehicle ID and an integer status, all set
 * once by the constructor and exposed by no getter.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class VehicleBookingsRequest {
    private String FromDate,ToDate,LocationID,VehicleID;
    private int Status;

    public VehicleBookingsRequest(String fromDate, String toDate, String locationID, String vehicleID, int status) {
        FromDate = fromDate;
        ToDate = toDate;
        LocationID = locationID;
        VehicleID = vehicleID;
        Status = status;
    }
}
