/*
 * Carries one procedure id, set at construction and read by no getter.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class DeleteProcedureRequestModel {
    private String ProcedureID;

    public DeleteProcedureRequestModel(String procedureID) {
        ProcedureID = procedureID;
    }

}
