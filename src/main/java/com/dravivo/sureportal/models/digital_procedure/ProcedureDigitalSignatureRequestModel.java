/*
 * Bundles a procedure ID, a comment, a signature ID and a private key string into one request
 * object. All four are set by the constructor, and no getters or setters are declared.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureDigitalSignatureRequestModel {
    private String ProcedureID;
    private String Comment;
    private String SignatureID;
    private String PrivateKey;

    public ProcedureDigitalSignatureRequestModel(String procedureID, String comment, String signatureID, String privateKey) {
        ProcedureID = procedureID;
        Comment = comment;
        SignatureID = signatureID;
        PrivateKey = privateKey;
    }
}
