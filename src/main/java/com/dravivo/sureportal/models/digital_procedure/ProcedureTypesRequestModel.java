/*
 * Holds one ID set in the constructor. Unlike the other request models here, it also has a setter,
 * so the same instance can be reused with a different ID.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureTypesRequestModel {
    private String ID;

    public ProcedureTypesRequestModel(String ID){
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
