/*
 * Carries one int UnitID, set only through the constructor and exposed by no accessor.
 */
package com.dravivo.sureportal.models.stationery;

public class GetPriceByProductRequest {

    private int UnitID;

    public GetPriceByProductRequest(int unitID) {
        this.UnitID = unitID;
    }
}
