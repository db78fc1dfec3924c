/*
 * Carries one int UnitID, set in the constructor and readable or replaceable through getUnitID and
 * setUnitID.
 */
package com.dravivo.sureportal.models.stationery;

public class GetProductByTypeRequest {

    private int UnitID;

    public GetProductByTypeRequest(int unitID) {
        UnitID = unitID;
    }

    public int getUnitID() {
        return UnitID;
    }

    public void setUnitID(int UnitID) {
        this.UnitID = UnitID;
    }
}
