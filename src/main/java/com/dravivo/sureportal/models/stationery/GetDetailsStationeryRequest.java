/*
 * Wraps a single Simple_ID String, given to the constructor and replaceable later with
 * setSimple_ID; no empty or null check is made.
 */
package com.dravivo.sureportal.models.stationery;

public class GetDetailsStationeryRequest {
    private String Simple_ID;

    public GetDetailsStationeryRequest(String simple_ID) {
        Simple_ID = simple_ID;
    }

    public String getSimple_ID() {
        return Simple_ID;
    }

    public void setSimple_ID(String simple_ID) {
        Simple_ID = simple_ID;
    }
}
