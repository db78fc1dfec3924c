package com.dravivo.sureportal.models.evvelor;

/**
 * Body of get-annexes, get-workflow-steps, get-histories and get-histories-with-revision.
 */
public class GetAnnexesRequest {
    private String documentId;

    public GetAnnexesRequest(String documentId) {
        this.documentId = documentId;
    }
}
