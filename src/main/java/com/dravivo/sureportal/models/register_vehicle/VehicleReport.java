/*
 * Holds one row of a vehicle usage report as strings: the booking's times, title, author, driver,
 * vehicle, status colour, trip locations, end odometer reading and cost. It has only getters, and
 * VehicleReportParseModel copies its values into a display model.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class VehicleReport {
    private String Departure;
    private String VehicleType;
    private String KMEnd;
    private String Destination;
    private String VehicleBrand;

    public String getVehicleType() {
        return VehicleType;
    }

    public String getKMEnd() {
        return KMEnd;
    }

    /**
     * Returns the VehicleBrand field; the getter name drops the Vehicle prefix.
     */
    public String getBrand() {
        return VehicleBrand;
    }

    public String getCost() {
        return Cost;
    }

    public String getDeparture() {
        return Departure;
    }

    public String getDestination() {
        return Destination;
    }

    private String ID;
    private String StartTime;
    private String EndTime;
    private String Title;
    /**
     * Author, Driver and Vehicle are plain name strings here, not nested objects.
     */
    private String Author;
    private String Driver;
    private String ColorStatus;
    private String Vehicle;
    private String Cost;

    public String getAuthor() {
        return Author;
    }

    public String getColorStatus() {
        return ColorStatus;
    }

    public String getDriver() {
        return Driver;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getID() {
        return ID;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getTitle() {
        return Title;
    }

    public String getVehicle() {
        return Vehicle;
    }
}
