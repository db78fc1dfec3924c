/*
 * Bundles the filters for a vehicle report query: a time range plus location, vehicle type,
 * department and status ids.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class VehicleReportRequest {
    private String StartTime;
    private String EndTime;
    private String LocationId;
    private String VehicleTypeId;
    private String DepartmentId;
    private String Status;


    /**
     * Argument order matters: the third to sixth parameters go to LocationId, VehicleTypeId,
     * DepartmentId and Status.
     */
    public VehicleReportRequest(String startTime, String endTime, String vehicle_location, String vehicle_type, String vehicle_department, String vehicle_status) {
        StartTime = startTime;
        EndTime = endTime;
        LocationId = vehicle_location;
        VehicleTypeId = vehicle_type;
        DepartmentId = vehicle_department;
        Status = vehicle_status;
    }
}
