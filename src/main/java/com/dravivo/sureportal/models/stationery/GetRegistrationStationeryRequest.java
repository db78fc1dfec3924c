/*
 * Carries a filter code, a region ID and a page number as ints, all passed to the constructor and
 * each replaceable through its setter; no range check stops a zero or negative page.
 */
package com.dravivo.sureportal.models.stationery;

public class GetRegistrationStationeryRequest {
    private int Filter;
    private int RegionID;
    private int page;

    public GetRegistrationStationeryRequest(int filter, int regionID, int page) {
        Filter = filter;
        RegionID = regionID;
        this.page = page;
    }

    public int getFilter() {
        return Filter;
    }

    public int getPage() {
        return page;
    }

    public int getRegionID() {
        return RegionID;
    }

    public void setFilter(int filter) {
        Filter = filter;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRegionID(int regionID) {
        RegionID = regionID;
    }
}
