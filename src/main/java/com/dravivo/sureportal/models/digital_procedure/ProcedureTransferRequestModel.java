/*
 * Carries a procedure ID, a user ID and a comment, all fixed in the constructor and read through
 * getters only. Nothing here checks for null or empty values, so callers must supply whatever the
 * receiving side requires.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureTransferRequestModel {
    private String ProcedureID;
    private String UserID;
    private String Comment;

    public ProcedureTransferRequestModel(String ProcedureID, String UserID, String Comment) {
        this.ProcedureID = ProcedureID;
        this.UserID = UserID;
        this.Comment = Comment;
    }

    public String getComment() {
        return Comment;
    }

    public String getProcedureID() {
        return ProcedureID;
    }

    public String getUserID() {
        return UserID;
    }
}
