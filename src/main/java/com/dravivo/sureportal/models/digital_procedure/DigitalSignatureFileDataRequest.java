/*
 * Carries one ID string set at construction, with no accessors.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class DigitalSignatureFileDataRequest {
    private String ID;

    public DigitalSignatureFileDataRequest(String ID) {
        this.ID = ID;
    }
}
