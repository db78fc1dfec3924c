/*
 * Wraps a single ID string, given in the constructor and changeable through setID.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class UserInWorkflowTemplateSignWithDigitalSignatureRequest {
    private String ID;

    public UserInWorkflowTemplateSignWithDigitalSignatureRequest(String id) {
        this.ID = id;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
