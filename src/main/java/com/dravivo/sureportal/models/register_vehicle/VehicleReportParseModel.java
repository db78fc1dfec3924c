/*
 * Display model for vehicle report rows, built either from a date string alone or from a
 * VehicleReport. The report constructor copies fields under new names and fills in defaults for
 * missing values. The date constructor sets only CommonDate. The isEmpty flag and the other
 * setters let callers adjust an instance after it is built.
 */
package com.dravivo.sureportal.models.register_vehicle;

import android.text.TextUtils;

public class VehicleReportParseModel {
    private String ID;
    /**
     * A plain flag with no link to the other fields; it stays false unless setEmpty(true) is
     * called.
     */
    private boolean isEmpty;

    private String FromLocation;
    private String ToLocation;
    private String VehicleType;
    private String LastKm;
    private String Cost;

    public String getFromLocation() {
        return FromLocation;
    }

    public String getToLocation() {
        return ToLocation;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public String getLastKm() {
        return LastKm;
    }

    public String getCost() {
        return Cost;
    }

    public String getID() {
        return ID;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    private String FromDate;
    private String ToDate;
    private String Title;
    private String Name;
    private String JobTitle;
    private String Branch;
    private String ColorStatus;
    private String NameDriver;
    private String NumberVehicle;
    /**
     * Stays null when built from a VehicleReport, because that constructor copies no status; only
     * setStatus fills it.
     */
    private Integer Status;
    private String CommonDate;

    public VehicleReportParseModel() {

    }

    public String getBranch() {
        return Branch;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setNumberVehicle(String numberVehicle) {
        NumberVehicle = numberVehicle;
    }

    public void setNameDriver(String nameDriver) {
        NameDriver = nameDriver;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getColorStatus() {
        return ColorStatus;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getName() {
        return Name;
    }

    public String getNameDriver() {
        return NameDriver;
    }

    public String getNumberVehicle() {
        return NumberVehicle;
    }

    public Integer getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public String getToDate() {
        return ToDate;
    }

    /**
     * Carries only a date; every other field stays null and isEmpty stays false.
     */
    public VehicleReportParseModel(String date) {
        this.CommonDate = date;
    }

    public String getCommonDate() {
        return CommonDate;
    }


    /**
     * Renames fields as it copies them: StartTime becomes FromDate, Author becomes Name, Driver
     * becomes NameDriver and Vehicle becomes NumberVehicle, while Departure and Destination become
     * FromLocation and ToLocation.
     */
    public VehicleReportParseModel(VehicleReport detailModel) {
        this.ID = detailModel.getID();
        this.FromDate = detailModel.getStartTime();
        this.ToDate = detailModel.getEndTime();
        this.Title = detailModel.getTitle();
        this.Name = detailModel.getAuthor();
        this.NameDriver = detailModel.getDriver();
        this.NumberVehicle = detailModel.getVehicle();
        this.ColorStatus = detailModel.getColorStatus();
        // Branch is "" when the report has no vehicle; otherwise it is the report's brand, which
        // may itself be null.
        this.Branch = detailModel.getVehicle() == null ? "" : detailModel.getBrand();
        // TextUtils.isEmpty is true for both null and "", so a KMEnd of "" or null becomes "0"
        // while "1250" is kept as is; the next line gives Cost the same default.
        this.LastKm = TextUtils.isEmpty(detailModel.getKMEnd()) ? "0" : detailModel.getKMEnd();
        this.Cost = TextUtils.isEmpty(detailModel.getCost()) ? "0" : detailModel.getCost();
        this.FromLocation = detailModel.getDeparture();
        this.ToLocation = detailModel.getDestination();
        this.VehicleType = detailModel.getVehicleType();
    }
}
