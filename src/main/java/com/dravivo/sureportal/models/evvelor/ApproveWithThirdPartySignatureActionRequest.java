package com.dravivo.sureportal.models.evvelor;

/**
 * Body of the *-and-sign and *-with-third-party-signature actions: document, reason, signer and app
 * version.
 */
public class ApproveWithThirdPartySignatureActionRequest {
    private String documentId;
    private String reason;
    private String signerId;
    private String version;

    public ApproveWithThirdPartySignatureActionRequest(String documentId, String reason, String signerId, String version) {
        this.documentId = documentId;
        this.reason = reason;
        this.signerId = signerId;
        this.version = version;
    }
}
