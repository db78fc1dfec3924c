/*
 * Wraps one ID for a request. It is set only by the constructor and read back with getID.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureAvatarWorkflowRequestModel {
    private String ID;

    public ProcedureAvatarWorkflowRequestModel(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }
}
