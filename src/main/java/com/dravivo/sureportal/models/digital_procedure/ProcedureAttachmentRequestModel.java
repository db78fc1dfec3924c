/*
 * Wraps a single attachment ID for a request. The ID is set by the constructor and can be replaced
 * with setID.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureAttachmentRequestModel {
    private String ID;

    public ProcedureAttachmentRequestModel(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
