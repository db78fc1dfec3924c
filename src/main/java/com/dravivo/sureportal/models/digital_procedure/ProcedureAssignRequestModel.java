/*
 * Describes a request that pairs a procedure ID with a list of user IDs, a step type number and a
 * comment. All four values are fixed by the constructor.
 */
package com.dravivo.sureportal.models.digital_procedure;

import java.util.List;

public class ProcedureAssignRequestModel {
    private String ProcedureID;
    private List<String> UserIDs;
    private int ProcedureStepTypeID;
    private String Comment;

    /**
     * Keeps the caller's userIDs list reference as given, so later changes to that list show
     * through getUserIDs.
     */
    public ProcedureAssignRequestModel(String procedureID, List<String> userIDs, int procedureStepTypeID, String comment) {
        ProcedureID = procedureID;
        UserIDs = userIDs;
        ProcedureStepTypeID = procedureStepTypeID;
        Comment = comment;
    }

    public String getComment() {
        return Comment;
    }

    public String getProcedureID() {
        return ProcedureID;
    }

    public int getProcedureStepTypeID() {
        return ProcedureStepTypeID;
    }

    public List<String> getUserIDs() {
        return UserIDs;
    }
}
