/*
 * Carries a single ID that is set in the constructor and can only be read back, since the class
 * has no setter.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureHistoryRequestModel {
    private String ID;

    public ProcedureHistoryRequestModel(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }
}
