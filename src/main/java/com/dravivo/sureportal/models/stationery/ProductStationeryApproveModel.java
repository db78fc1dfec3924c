/*
 * Pairs an id with an approved count, both kept as strings. The only constructor takes both
 * values, and the setters can replace them later.
 */
package com.dravivo.sureportal.models.stationery;

public class ProductStationeryApproveModel {
    private String ID;
    private String NumApproved;
    public ProductStationeryApproveModel(String id, String numApproved){
        ID = id;
        NumApproved = numApproved;
    }

    public String getID() {
        return ID;
    }

    public String getNumApproved() {
        return NumApproved;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setNumApproved(String numApproved) {
        NumApproved = numApproved;
    }

}
