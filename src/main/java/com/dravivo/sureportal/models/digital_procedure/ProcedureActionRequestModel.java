/*
 * Bundles a procedure ID with a comment into a request object. Both values are set only through
 * the constructor.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureActionRequestModel {
    private String ProcedureID;
    private String Comment;

    public ProcedureActionRequestModel(String procedureID, String comment) {
        ProcedureID = procedureID;
        Comment = comment;
    }

    public String getComment() {
        return Comment;
    }

    public String getProcedureID() {
        return ProcedureID;
    }
}
