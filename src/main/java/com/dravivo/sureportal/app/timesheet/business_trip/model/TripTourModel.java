/*
 * Holds one trip entry, with start and end dates, from and to IDs and places, a location name, a
 * priority, an edit flag and a method ID, and Gson maps it to and from JSON. Each annotated field
 * is read and written under the key in its @SerializedName, so a Java field can be renamed freely,
 * but changing the string changes the JSON it expects. The two nested model fields have no
 * annotation, so Gson uses the names TSTripMethod and TSTripLocation as their keys. The accessors
 * only store and return values and do no checks.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

import java.util.Date;

public class TripTourModel extends BaseModel {

    @SerializedName("AllowEdit")
    private boolean AllowEdit;
    @SerializedName("DateText")
    private String DateText;
    @SerializedName("EndDate")
    private Date EndDate;
    @SerializedName("FromID")
    private String FromID;
    @SerializedName("FromPlace")
    private String FromPlace;
    @SerializedName("LocationName")
    private String LocationName;
    @SerializedName("Priority")
    private int Priority;
    @SerializedName("StartDate")
    private Date StartDate;
    @SerializedName("ToID")
    private String ToID;
    @SerializedName("ToPlace")
    private String ToPlace;
    @SerializedName("TripID")
    private String TripID;
    @SerializedName("TripMethodID")
    private String TripMethodID;
    private TripMethodModel TSTripMethod;
    private TripLocationModel TSTripLocation;

    public String getDateText() {
        return DateText;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public String getFromID() {
        return FromID;
    }

    public String getFromPlace() {
        return FromPlace;
    }

    public String getLocationName() {
        return LocationName;
    }

    public int getPriority() {
        return Priority;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public TripLocationModel getTSTripLocation() {
        return TSTripLocation;
    }

    public TripMethodModel getTSTripMethod() {
        return TSTripMethod;
    }

    public String getToID() {
        return ToID;
    }

    public String getToPlace() {
        return ToPlace;
    }

    public String getTripID() {
        return TripID;
    }

    public String getTripMethodID() {
        return TripMethodID;
    }

    public boolean isAllowEdit() {
        return AllowEdit;
    }

    public void setAllowEdit(boolean allowEdit) {
        AllowEdit = allowEdit;
    }

    public void setDateText(String dateText) {
        DateText = dateText;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setFromID(String fromID) {
        FromID = fromID;
    }

    public void setFromPlace(String fromPlace) {
        FromPlace = fromPlace;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setTSTripLocation(TripLocationModel TSTripLocation) {
        this.TSTripLocation = TSTripLocation;
    }

    public void setTSTripMethod(TripMethodModel TSTripMethod) {
        this.TSTripMethod = TSTripMethod;
    }

    public void setToID(String toID) {
        ToID = toID;
    }

    public void setToPlace(String toPlace) {
        ToPlace = toPlace;
    }

    public void setTripID(String tripID) {
        TripID = tripID;
    }

    public void setTripMethodID(String tripMethodID) {
        TripMethodID = tripMethodID;
    }
}
