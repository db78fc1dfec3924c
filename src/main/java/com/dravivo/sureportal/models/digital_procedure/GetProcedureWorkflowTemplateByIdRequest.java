/*
 * Carries one ID string, given at construction, and lets a caller read or replace it through its
 * getter and setter.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class GetProcedureWorkflowTemplateByIdRequest {
    private String ID;

    public GetProcedureWorkflowTemplateByIdRequest(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

}
