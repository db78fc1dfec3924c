/*
 * Plain mutable holder for a description, a vehicle ID and a vehicle name, with a getter and a
 * setter for each. Unlike most neighbouring types it is not Parcelable.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class VehicleModel {

    private String Description,IdVehicle,VehicleName;

    public String getDescription() {
        return Description;
    }

    public String getIdVehicle() {
        return IdVehicle;
    }

    public String getVehicleName() {
        return VehicleName;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setIdVehicle(String idVehicle) {
        IdVehicle = idVehicle;
    }

    public void setVehicleName(String vehicleName) {
        VehicleName = vehicleName;
    }
}
