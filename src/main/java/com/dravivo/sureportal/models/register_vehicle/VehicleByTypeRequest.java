/*
 * Holds an ID and a DepartmentID, both fixed by the constructor and exposed by no getter.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class VehicleByTypeRequest {
    private String ID,DepartmentID;

    public VehicleByTypeRequest(String ID, String departmentID) {
        this.ID = ID;
        DepartmentID = departmentID;
    }
}
