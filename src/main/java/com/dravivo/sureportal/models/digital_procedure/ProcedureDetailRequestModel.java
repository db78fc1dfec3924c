/*
 * Wraps one procedure ID, given to the constructor and stored in the field named ID.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureDetailRequestModel {
    private String ID;

    public ProcedureDetailRequestModel(String procedureID) {
        ID = procedureID;
    }

    public String getID() {
        return ID;
    }
}
