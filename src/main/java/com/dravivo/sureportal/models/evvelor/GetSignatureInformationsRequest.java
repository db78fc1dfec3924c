package com.dravivo.sureportal.models.evvelor;

/**
 * Body of get-signature-informations: the signed file.
 */
public class GetSignatureInformationsRequest {
    private String fileId;

    public GetSignatureInformationsRequest(String fileId) {
        this.fileId = fileId;
    }
}
