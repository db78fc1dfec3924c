/*
 * Holds a region's title and string id, each with a plain getter and setter and no checks on the
 * values.
 */
package com.dravivo.sureportal.models.stationery;

public class RegionStationeryModel {
    private String Title;
    private String RegionID;

    public String getRegionID() {
        return RegionID;
    }

    public String getTitle() {
        return Title;
    }

    public void setRegionID(String regionID) {
        RegionID = regionID;
    }

    public void setTitle(String title) {
        Title = title;
    }

}
