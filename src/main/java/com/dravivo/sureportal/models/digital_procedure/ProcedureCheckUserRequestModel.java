/*
 * Wraps a single ID, fixed at construction and exposed through getID.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureCheckUserRequestModel {
    private String ID;

    public ProcedureCheckUserRequestModel(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }
}
